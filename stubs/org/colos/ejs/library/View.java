// Stand-in for the org.colos.ejs.library library, written for this project (see README.md).
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/** What a simulation and an applet ask of a model's view */
public interface View {
	void reset();

	void initialize();

	void update();

	void read(String name);

	ControlElement getElement(String name);

	java.awt.Component getComponent(String name);
}
