// Stand-in for the org.opensourcephysics library, written for this project (see README.md).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

/** numberOfElements arrows, each from the first entries of x, y and sizeY (times scaley), styled as element */
public class Set extends Element {
	public final ElementArrow element = new ElementArrow();
	public int numberOfElements;
	public double[] x, y, sizeY;
	public double sizeX, scaley = 1;

	public void draw(DrawingPanel2D panel, Graphics2D g) {
		for (int i = 0; i < numberOfElements; i++) place(i).draw(panel, g);
	}

	/** The start and end of each arrow in turn */
	public List<double[]> getPoints() {
		List<double[]> points = new ArrayList<>();
		for (int i = 0; i < numberOfElements; i++) points.addAll(place(i).getPoints());
		return points;
	}

	private ElementArrow place(int i) {
		element.x = x[i];
		element.y = y[i];
		element.sizeX = sizeX;
		element.sizeY = sizeY[i] * scaley;
		return element;
	}
}
