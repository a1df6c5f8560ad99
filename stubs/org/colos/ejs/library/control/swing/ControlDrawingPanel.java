// Stand-in for the org.colos.ejs.library library, written for this project (see README.md).
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A panel that draws its elements in a world range, fixed or autoscaled */
public class ControlDrawingPanel extends ControlElement {
	protected Object createObject() { return new DrawingPanel2D(); }

	protected void apply(String property, Object value) {
		DrawingPanel2D panel = (DrawingPanel2D) getObject();
		switch (property) {
			case "autoscaleX": panel.autoscaleX = toBoolean(value); break;
			case "autoscaleY": panel.autoscaleY = toBoolean(value); break;
			case "minimumX": panel.minimumX = toDouble(value); break;
			case "maximumX": panel.maximumX = toDouble(value); break;
			case "minimumY": panel.minimumY = toDouble(value); break;
			case "maximumY": panel.maximumY = toDouble(value); break;
			case "xMarginPercentage": panel.xMarginPercentage = toDouble(value); break;
			case "yMarginPercentage": panel.yMarginPercentage = toDouble(value); break;
			default:
				super.apply(property, value);
				return;
		}
		panel.repaint();
	}
}
