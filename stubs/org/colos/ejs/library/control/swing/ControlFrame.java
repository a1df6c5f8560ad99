// Stand-in for the org.colos.ejs.library library, written for this project (see README.md).
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * A frame whose content is a panel. The frame that the view names as its reference opens no window:
 * its panel alone is built, for the caller to place. Closing a frame ends the program where exit is
 * true, else hides it and writes false to the variable that its visible property follows.
 */
public class ControlFrame extends ControlWindow {
	private final JPanel content = new JPanel(new BorderLayout());
	private JFrame frame;
	private boolean exit;

	protected Object createObject() {
		if (isReference()) return content;
		frame = new JFrame();
		frame.setContentPane(content);
		frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				if (exit) System.exit(0);
				setShown(false);
				userInput("visible", false, null);
			}
		});
		return frame;
	}

	protected Window window() { return frame; }

	public Component getComponent() { return content; }

	protected Container getContainer() { return content; }

	protected void apply(String property, Object value) {
		switch (property) {
			case "title": if (frame != null) frame.setTitle((String) value); break;
			case "layout": content.setLayout(ControlPanel.layout(content, (String) value)); break;
			case "size":
				content.setPreferredSize(toDimension(value));
				if (frame != null && frame.isDisplayable()) frame.pack();
				break;
			case "location":
				if (frame == null) break;
				int[] location = toInts(value);
				GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
				Point origin = defaultScreen() >= 0 && defaultScreen() < screens.length
					? screens[defaultScreen()].getDefaultConfiguration().getBounds().getLocation() : new Point();
				frame.setLocation(origin.x + location[0], origin.y + location[1]);
				break;
			case "visible": setShown(toBoolean(value)); break;
			case "exit": exit = toBoolean(value); break;
			default: super.apply(property, value);
		}
	}
}
