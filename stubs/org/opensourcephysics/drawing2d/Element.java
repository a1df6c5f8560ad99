// Stand-in for the org.opensourcephysics library, written for this project (see README.md).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.util.List;

/** Something drawn in a drawing panel */
public abstract class Element {
	DrawingPanel2D panel;

	public abstract void draw(DrawingPanel2D panel, Graphics2D g);

	/** The points of the element; the panel draws and autoscales to the finite ones */
	public abstract List<double[]> getPoints();

	public void repaint() {
		if (panel != null) panel.repaint();
	}

	protected static boolean isFinite(double[] point) { return Double.isFinite(point[0]) && Double.isFinite(point[1]); }
}
