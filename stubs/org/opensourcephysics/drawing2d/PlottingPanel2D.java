// Stand-in for the org.opensourcephysics library, written for this project (see README.md).
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.util.LinkedHashMap;
import java.util.Map;

/** A drawing panel with a frame, axes numbered at round values, a title and the axes' titles */
public class PlottingPanel2D extends DrawingPanel2D {
	public String title = "", titleX = "", titleY = "";

	public PlottingPanel2D() {
		left = 60;
		right = 15;
		top = 25;
		bottom = 42;
	}

	protected void drawAxes(Graphics2D g, double[] rangeX, double[] rangeY) {
		int width = getWidth(), height = getHeight();
		FontMetrics metrics = g.getFontMetrics();
		g.setColor(Color.BLACK);
		g.drawRect(left, top, width - left - right, height - top - bottom);
		for (Map.Entry<Double, String> tick : ticks(rangeX).entrySet()) {
			int x = (int) xToPix(tick.getKey());
			g.drawLine(x, height - bottom, x, height - bottom + 4);
			g.drawString(tick.getValue(), x - metrics.stringWidth(tick.getValue()) / 2, height - bottom + 4 + metrics.getAscent());
		}
		for (Map.Entry<Double, String> tick : ticks(rangeY).entrySet()) {
			int y = (int) yToPix(tick.getKey());
			g.drawLine(left - 4, y, left, y);
			g.drawString(tick.getValue(), left - 6 - metrics.stringWidth(tick.getValue()), y + metrics.getAscent() / 2);
		}
		String text = text(title);
		g.drawString(text, (width - metrics.stringWidth(text)) / 2, top - 8);
		text = text(titleX);
		g.drawString(text, (width - metrics.stringWidth(text)) / 2, height - 4);
		text = text(titleY);
		Graphics2D rotated = (Graphics2D) g.create();
		rotated.translate(metrics.getAscent(), height / 2);
		rotated.rotate(-Math.PI / 2);
		rotated.drawString(text, -metrics.stringWidth(text) / 2, 0);
		rotated.dispose();
	}

	/** $\mu$ is shown as the letter mu */
	private static String text(String text) { return text.replace("$\\mu$", "\u03bc"); }

	/** About five round values within the range, each with its label */
	private static Map<Double, String> ticks(double[] range) {
		Map<Double, String> ticks = new LinkedHashMap<>();
		double span = range[1] - range[0];
		if (!(span > 0) || Double.isInfinite(span)) return ticks;
		double raw = span / 5, magnitude = Math.pow(10, Math.floor(Math.log10(raw))), factor = raw / magnitude;
		double step = magnitude * (factor < 2 ? 1 : factor < 5 ? 2 : 5);
		int decimals = (int) Math.max(0, -Math.floor(Math.log10(step)));
		for (double k = Math.ceil(range[0] / step); k * step <= range[1] + step * 1e-9; k++) {
			double value = k * step + 0.0;
			ticks.put(value, String.format("%." + decimals + "f", value));
		}
		return ticks;
	}
}
