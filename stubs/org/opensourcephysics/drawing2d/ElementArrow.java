// Stand-in for the org.opensourcephysics library, written for this project (see README.md).
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.util.List;

/** An arrow from (x,y) to (x+sizeX, y+sizeY), its head filled */
public class ElementArrow extends Element {
	public double x, y, sizeX, sizeY;
	public Color lineColor = Color.BLACK, fillColor = Color.BLACK;
	public float lineWidth = 1;

	public void draw(DrawingPanel2D panel, Graphics2D g) {
		double x0 = panel.xToPix(x), y0 = panel.yToPix(y), x1 = panel.xToPix(x + sizeX), y1 = panel.yToPix(y + sizeY);
		double length = Math.hypot(x1 - x0, y1 - y0);
		if (length == 0) return;
		double cos = (x1 - x0) / length, sin = (y1 - y0) / length;
		double head = Math.min(length, 4 + 3 * lineWidth), half = 3 + 1.5 * lineWidth;
		double baseX = x1 - head * cos, baseY = y1 - head * sin;
		g.setStroke(new BasicStroke(lineWidth));
		g.setColor(lineColor);
		g.draw(new Line2D.Double(x0, y0, baseX, baseY));
		Path2D.Double tip = new Path2D.Double();
		tip.moveTo(x1, y1);
		tip.lineTo(baseX - half * sin, baseY + half * cos);
		tip.lineTo(baseX + half * sin, baseY - half * cos);
		tip.closePath();
		g.setColor(fillColor);
		g.fill(tip);
	}

	public List<double[]> getPoints() { return List.of(new double[] {x, y}, new double[] {x + sizeX, y + sizeY}); }
}
