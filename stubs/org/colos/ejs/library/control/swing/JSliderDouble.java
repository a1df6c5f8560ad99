// Stand-in for the org.colos.ejs.library library, written for this project (see README.md).
package org.colos.ejs.library.control.swing;

import java.awt.Font;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/**
 * A slider over doubles: each step of the underlying JSlider is 1/1000, or 1 where the slider moves
 * to the closest whole number. Its title shows the value through its format.
 */
public class JSliderDouble extends JSlider {
	private double scale = 1000, minimum, maximum = 1, value;
	private DecimalFormat format;
	private boolean refreshing;

	public JSliderDouble() {
		addChangeListener(event -> {
			if (!refreshing) value = getDoubleValue();
			showTitle();
		});
	}

	public double getDoubleValue() { return getValue() / scale; }

	public void setDoubleValue(double value) {
		this.value = value;
		refresh();
	}

	public void setDoubleMinimum(double minimum) {
		this.minimum = minimum;
		refresh();
	}

	public void setDoubleMaximum(double maximum) {
		this.maximum = maximum;
		refresh();
	}

	public void setClosest(boolean closest) {
		scale = closest ? 1 : 1000;
		refresh();
	}

	public void setFormat(DecimalFormat format) {
		this.format = format;
		showTitle();
	}

	public void setFont(Font font) {
		super.setFont(font);
		showTitle();
	}

	/** Places the knob at the value again, within the range */
	private void refresh() {
		refreshing = true;
		setMinimum((int) Math.round(minimum * scale));
		setMaximum((int) Math.round(maximum * scale));
		setValue((int) Math.round(value * scale));
		refreshing = false;
	}

	private void showTitle() {
		if (format != null) setBorder(BorderFactory.createTitledBorder(null, format.format(getDoubleValue()), TitledBorder.LEADING, TitledBorder.TOP, getFont()));
	}
}
