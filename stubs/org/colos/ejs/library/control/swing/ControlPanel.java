// Stand-in for the org.colos.ejs.library library, written for this project (see README.md).
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/** A panel with a layout and a border */
public class ControlPanel extends ControlElement {
	private String borderType = "EMPTY";
	private Color borderColor = Color.BLACK;

	protected Object createObject() { return new JPanel(); }

	protected void apply(String property, Object value) {
		JPanel panel = (JPanel) getObject();
		switch (property) {
			case "layout": panel.setLayout(layout(panel, (String) value)); break;
			case "borderType": borderType = (String) value; panel.setBorder(border()); break;
			case "borderColor": borderColor = toColor(value); panel.setBorder(border()); break;
			default: super.apply(property, value);
		}
	}

	private Border border() {
		switch (borderType) {
			case "LOWERED_ETCHED": return BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
			case "LINE": return BorderFactory.createLineBorder(borderColor);
			default: return BorderFactory.createEmptyBorder();
		}
	}

	/** "border", "BORDER:h,v", "VBOX", "FLOW:center,h,v" or "GRID:rows,columns,h,v" */
	static LayoutManager layout(Container container, String layout) {
		String[] parts = layout.split("[:,]");
		switch (parts[0].toUpperCase()) {
			case "VBOX": return new BoxLayout(container, BoxLayout.Y_AXIS);
			// the view centres every flow layout
			case "FLOW": return new FlowLayout(FlowLayout.CENTER, Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
			case "GRID": return new GridLayout(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]), Integer.parseInt(parts[4]));
			default: return parts.length > 2 ? new BorderLayout(Integer.parseInt(parts[1]), Integer.parseInt(parts[2])) : new BorderLayout();
		}
	}
}
