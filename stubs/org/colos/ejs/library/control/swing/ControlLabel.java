// Stand-in for the org.colos.ejs.library library, written for this project (see README.md).
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

/** A label: its text, alignment, colours and font are properties that components share */
public class ControlLabel extends ControlElement {
	protected Object createObject() { return new JLabel(); }
}
