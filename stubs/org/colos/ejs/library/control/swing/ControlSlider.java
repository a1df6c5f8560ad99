// Stand-in for the org.colos.ejs.library library, written for this project (see README.md).
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

/**
 * A slider bound to a number: pressaction runs when the mouse presses it, dragaction while the user
 * drags it, action when the mouse lets go or when the user moves it otherwise.
 */
public class ControlSlider extends ControlElement {
	private boolean pressed;

	protected Object createObject() {
		JSliderDouble slider = new JSliderDouble();
		slider.addChangeListener(event -> {
			Object last = lastApplied("variable");
			if (applying || last != null && toDouble(last) == slider.getDoubleValue()) return;
			userInput("variable", slider.getDoubleValue(), pressed || slider.getValueIsAdjusting() ? "dragaction" : "action");
		});
		slider.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent event) {
				pressed = true;
				userInput("variable", null, "pressaction");
			}

			public void mouseReleased(MouseEvent event) {
				pressed = false;
				userInput("variable", null, "action");
			}
		});
		return slider;
	}

	protected void apply(String property, Object value) {
		JSliderDouble slider = (JSliderDouble) getObject();
		switch (property) {
			case "variable": slider.setDoubleValue(toDouble(value)); break;
			case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
			case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
			case "closest": slider.setClosest(toBoolean(value)); break;
			case "format": slider.setFormat(new DecimalFormat((String) value)); break;
			default: super.apply(property, value);
		}
	}
}
