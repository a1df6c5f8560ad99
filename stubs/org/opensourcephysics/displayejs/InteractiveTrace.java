// Stand-in for the org.opensourcephysics library, written for this project (see README.md).
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * The points added, drawn as squares markersize pixels from their centre in secondaryColor, joined
 * where connected. clearAtInput keeps only the newest point; norepeat skips a point equal to the last.
 */
public class InteractiveTrace extends Element {
	public int markersize = 2;
	public Color secondaryColor = Color.BLUE;
	public boolean connected, norepeat, clearAtInput;
	private final List<double[]> points = new ArrayList<>();

	public void addPoint(double x, double y) {
		double[] point = {x, y};
		if (clearAtInput) points.clear();
		else if (norepeat && !points.isEmpty() && Arrays.equals(points.get(points.size() - 1), point)) return;
		points.add(point);
		repaint();
	}

	public void clear() {
		points.clear();
		repaint();
	}

	public List<double[]> getPoints() { return points; }

	public void draw(DrawingPanel2D panel, Graphics2D g) {
		g.setColor(secondaryColor);
		double[] last = null;
		for (double[] point : points) {
			if (!isFinite(point)) {
				last = null;
				continue;
			}
			double x = panel.xToPix(point[0]), y = panel.yToPix(point[1]);
			if (connected && last != null) g.draw(new Line2D.Double(last[0], last[1], x, y));
			g.fill(new Rectangle2D.Double(x - markersize, y - markersize, 2 * markersize, 2 * markersize));
			last = new double[] {x, y};
		}
	}
}
