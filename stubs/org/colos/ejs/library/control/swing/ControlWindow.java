// Stand-in for the org.colos.ejs.library library, written for this project (see README.md).
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.LinkedHashSet;
import java.util.Set;

import org.colos.ejs.library.control.ControlElement;

/**
 * A view element that is a window. No window shows while windows are kept hidden; then each one
 * whose visible property is true shows. A captured window, whose content an applet holds, never shows.
 */
public abstract class ControlWindow extends ControlElement {
	private static boolean keepHidden;
	private static final Set<ControlWindow> waiting = new LinkedHashSet<>();
	private boolean visible, captured;

	public static void setKeepHidden(boolean hidden) {
		keepHidden = hidden;
		if (hidden) return;
		for (ControlWindow window : waiting) window.show();
		waiting.clear();
	}

	/** The window, or null where the view builds it as a panel for its caller */
	protected abstract Window window();

	/** Keeps the window hidden for good: an applet holds its content */
	public void capture() {
		captured = true;
		show();
	}

	protected void setShown(boolean visible) {
		this.visible = visible;
		show();
	}

	private void show() {
		Window window = window();
		if (window == null) return;
		if (keepHidden) {
			waiting.add(this);
			return;
		}
		boolean shown = visible && !captured;
		if (shown && !window.isDisplayable()) window.pack();
		window.setVisible(shown);
	}
}
