// Stand-in for the org.colos.ejs.library library, written for this project (see README.md).
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlWindow;

/** An applet that shows a model's main window inside itself */
public class LauncherApplet extends JApplet {
	public Model _model;
	public Simulation _simulation;
	public View _view;

	/** The nearest frame that holds the applet, or null */
	public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }

	/** Puts the content of the view's window into the applet and keeps the window hidden */
	public void captureWindow(Model model, String name) {
		((ControlWindow) model._getView().getElement(name)).capture();
		getContentPane().add(model._getView().getComponent(name), BorderLayout.CENTER);
	}
}
