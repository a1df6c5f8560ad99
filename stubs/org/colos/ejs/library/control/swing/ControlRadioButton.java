// Stand-in for the org.colos.ejs.library library, written for this project (see README.md).
package org.colos.ejs.library.control.swing;

import javax.swing.AbstractButton;
import javax.swing.JRadioButton;

/** A radio button that works as a check box does */
public class ControlRadioButton extends ControlCheckBox {
	protected AbstractButton createButton() { return new JRadioButton(); }
}
