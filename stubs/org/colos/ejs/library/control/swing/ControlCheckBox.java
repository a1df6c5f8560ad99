// Stand-in for the org.colos.ejs.library library, written for this project (see README.md).
package org.colos.ejs.library.control.swing;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/** A check box bound to a boolean variable; actionon or actionoff runs when the user turns it on or off */
public class ControlCheckBox extends ControlElement {
	protected Object createObject() {
		AbstractButton button = createButton();
		button.addActionListener(event -> userInput("variable", button.isSelected(), button.isSelected() ? "actionon" : "actionoff"));
		return button;
	}

	protected AbstractButton createButton() { return new JCheckBox(); }

	protected void apply(String property, Object value) {
		if ("variable".equals(property)) ((AbstractButton) getObject()).setSelected(toBoolean(value));
		else super.apply(property, value);
	}
}
