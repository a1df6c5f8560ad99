// Stand-in for the org.opensourcephysics library, written for this project (see README.md).
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Draws its elements in a world range: minimum to maximum on each axis, or, where that axis
 * autoscales, the range of the elements' finite points widened by the margin percentage on each side.
 */
public class DrawingPanel2D extends JPanel {
	public boolean autoscaleX, autoscaleY;
	public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1, xMarginPercentage, yMarginPercentage;
	/** Pixels left free around the drawing area */
	protected int left, right, top, bottom;
	private final List<Element> elements = new ArrayList<>();
	private double[] rangeX = {-1, 1}, rangeY = {-1, 1};

	public DrawingPanel2D() { setBackground(Color.WHITE); }

	public void addDrawable(Element element) {
		elements.add(element);
		element.panel = this;
		repaint();
	}

	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		rangeX = range(autoscaleX, minimumX, maximumX, xMarginPercentage, 0);
		rangeY = range(autoscaleY, minimumY, maximumY, yMarginPercentage, 1);
		Graphics2D g = (Graphics2D) graphics.create();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		drawAxes(g, rangeX, rangeY);
		g.clipRect(left, top, getWidth() - left - right, getHeight() - top - bottom);
		for (Element element : elements) element.draw(this, g);
		g.dispose();
	}

	/** Draws around the drawing area before the elements; plotting panels draw their axes */
	protected void drawAxes(Graphics2D g, double[] rangeX, double[] rangeY) {}

	public double xToPix(double x) { return left + (x - rangeX[0]) / (rangeX[1] - rangeX[0]) * (getWidth() - left - right); }

	public double yToPix(double y) { return getHeight() - bottom - (y - rangeY[0]) / (rangeY[1] - rangeY[0]) * (getHeight() - top - bottom); }

	private double[] range(boolean autoscale, double minimum, double maximum, double margin, int axis) {
		if (!autoscale) return new double[] {minimum, maximum};
		double low = Double.POSITIVE_INFINITY, high = Double.NEGATIVE_INFINITY;
		for (Element element : elements) {
			for (double[] point : element.getPoints()) {
				if (!Element.isFinite(point)) continue;
				low = Math.min(low, point[axis]);
				high = Math.max(high, point[axis]);
			}
		}
		if (low > high) return new double[] {minimum, maximum};
		if (low == high) {
			low -= 1;
			high += 1;
		}
		double pad = (high - low) * margin / 100;
		return new double[] {low - pad, high + pad};
	}
}
