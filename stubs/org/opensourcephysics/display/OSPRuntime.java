// Stand-in for the org.opensourcephysics library, written for this project (see README.md).
package org.opensourcephysics.display;

import javax.swing.JFrame;
import javax.swing.UIManager;

/** Runtime settings */
public class OSPRuntime {
	/** Accepted; no job shows their effect */
	public static boolean loadTranslatorTool = true, loadExportTool = true;

	/** No launcher runs the model */
	public static boolean isLauncherMode() { return false; }

	/**
	 * Sets the look and feel: CROSS_PLATFORM or METAL, NIMBUS, SYSTEM, DEFAULT (leaves it as it is),
	 * or the name of a look-and-feel class; decorate makes the look and feel draw the frames' borders.
	 */
	public static void setLookAndFeel(boolean decorate, String name) {
		JFrame.setDefaultLookAndFeelDecorated(decorate);
		String className;
		switch (name.toUpperCase()) {
			case "CROSS_PLATFORM": case "METAL": className = UIManager.getCrossPlatformLookAndFeelClassName(); break;
			case "NIMBUS": className = "javax.swing.plaf.nimbus.NimbusLookAndFeel"; break;
			case "SYSTEM": className = UIManager.getSystemLookAndFeelClassName(); break;
			case "DEFAULT": return;
			default: className = name;
		}
		try {
			UIManager.setLookAndFeel(className);
		} catch (Exception e) {
			System.err.println("Look and feel not set: " + e);
		}
	}
}
