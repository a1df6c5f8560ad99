// Stand-in for the org.colos.ejs.library library, written for this project (see README.md).
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** A drawing panel with axes, numbers and titles */
public class ControlPlottingPanel extends ControlDrawingPanel {
	protected Object createObject() { return new PlottingPanel2D(); }

	protected void apply(String property, Object value) {
		PlottingPanel2D panel = (PlottingPanel2D) getObject();
		switch (property) {
			case "title": panel.title = (String) value; break;
			case "titleX": panel.titleX = (String) value; break;
			case "titleY": panel.titleY = (String) value; break;
			default:
				super.apply(property, value);
				return;
		}
		panel.repaint();
	}
}
