// Stand-in for the org.colos.ejs.library library, written for this project (see README.md).
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.Set;

/** numberOfElements arrows, from the first entries of the arrays x, y and sizeY (times scaley) */
public class ControlArrowSet2D extends ControlArrow2D {
	protected Object createObject() { return new Set(); }

	protected ElementArrow arrow() { return ((Set) getObject()).element; }

	protected void apply(String property, Object value) {
		Set set = (Set) getObject();
		switch (property) {
			case "numberOfElements": set.numberOfElements = (int) toDouble(value); break;
			case "x": set.x = (double[]) value; break;
			case "y": set.y = (double[]) value; break;
			case "sizeX": set.sizeX = toDouble(value); break;
			case "sizeY": set.sizeY = (double[]) value; break;
			case "scaley": set.scaley = toDouble(value); break;
			default:
				super.apply(property, value);
				return;
		}
		set.repaint();
	}
}
