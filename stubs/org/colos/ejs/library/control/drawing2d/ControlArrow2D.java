// Stand-in for the org.colos.ejs.library library, written for this project (see README.md).
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementArrow;

/** An arrow from (x,y) to (x+sizeX, y+sizeY) in a drawing panel */
public class ControlArrow2D extends ControlElement {
	protected Object createObject() { return new ElementArrow(); }

	/** The arrow that the position, size and style properties set */
	protected ElementArrow arrow() { return (ElementArrow) getObject(); }

	protected void apply(String property, Object value) {
		ElementArrow arrow = arrow();
		switch (property) {
			case "x": arrow.x = toDouble(value); break;
			case "y": arrow.y = toDouble(value); break;
			case "sizeX": arrow.sizeX = toDouble(value); break;
			case "sizeY": arrow.sizeY = toDouble(value); break;
			case "lineColor": arrow.lineColor = toColor(value); break;
			case "fillColor": arrow.fillColor = toColor(value); break;
			case "lineWidth": arrow.lineWidth = (float) toDouble(value); break;
			default:
				super.apply(property, value);
				return;
		}
		arrow.repaint();
	}
}
