// Stand-in for the org.colos.ejs.library library, written for this project (see README.md).
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.ParsePosition;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.colos.ejs.library.control.ControlElement;

/**
 * A text field that shows a number through its format. Typing blocks the variable, so that the model
 * does not overwrite the text; Enter writes the number typed to the variable, or, where the text is
 * no number, leaves the variable as it was and shows its value again.
 */
public class ControlParsedNumberField extends ControlElement {
	private DecimalFormat format = new DecimalFormat();

	protected Object createObject() {
		JTextField field = new JTextField();
		field.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent event) { typed(); }

			public void removeUpdate(DocumentEvent event) { typed(); }

			public void changedUpdate(DocumentEvent event) {}
		});
		field.addActionListener(event -> entered(field.getText().trim()));
		return field;
	}

	private void typed() {
		if (!applying && boundVariable("variable") != null) control.blockVariable(boundVariable("variable"));
	}

	private void entered(String text) {
		if (boundVariable("variable") == null) return;
		Object value = lastApplied("variable");
		ParsePosition position = new ParsePosition(0);
		Number number = format.parse(text, position);
		if (number != null && position.getIndex() == text.length()) value = number.doubleValue();
		userInput("variable", value, "action");
		showAgain("variable");
	}

	protected void apply(String property, Object value) {
		JTextField field = (JTextField) getObject();
		switch (property) {
			case "variable": field.setText(format.format(toDouble(value))); break;
			case "format":
				format = new DecimalFormat((String) value);
				showAgain("variable");
				break;
			case "editable": field.setEditable(toBoolean(value)); break;
			case "columns": field.setColumns((int) toDouble(value)); break;
			default: super.apply(property, value);
		}
	}
}
