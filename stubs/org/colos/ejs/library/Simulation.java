// Stand-in for the org.colos.ejs.library library, written for this project (see README.md).
package org.colos.ejs.library;

import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Runs a model and its view: while playing, a timer steps the model stepsPerDisplay times a frame and
 * shows the result, at the frames per second set.
 */
public class Simulation {
	protected VideoUtilClass videoUtil;
	private Model model;
	private View view;
	private final Timer timer = new Timer(100, event -> step());
	private int stepsPerDisplay = 1;
	private boolean autoplay;
	private LocaleItem localeItem = LocaleItem.getLocaleItem("default");

	/** Accepted; no job shows its effect */
	public static void setPathToLibrary(String path) {}

	/** Accepted; no job shows its effect */
	public void setUnderEjs(boolean underEjs) {}

	/** Accepted; no job shows its effect */
	public void setCodebase(URL codebase) {}

	/** Accepted; the model reads its own -_ options */
	public void processArguments(String[] args) {}

	/** Accepted; the model registers no description pages */
	public void recreateDescriptionPanel() {}

	public void setModel(Model model) { this.model = model; }

	public Model getModel() { return model; }

	public void setView(View view) { this.view = view; }

	public View getView() { return view; }

	public void setFPS(int fps) {
		timer.setDelay(1000 / fps);
		timer.setInitialDelay(1000 / fps);
	}

	public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

	/** Whether reset() ends by playing */
	public void setAutoplay(boolean play) { autoplay = play; }

	public void play() { timer.start(); }

	public void pause() { timer.stop(); }

	public boolean isPlaying() { return timer.isRunning(); }

	public boolean isPaused() { return !timer.isRunning(); }

	private void step() {
		for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
		model._updateModel();
		view.update();
	}

	public void reset() {
		pause();
		model._resetModel();
		view.reset();
		initialize();
		if (autoplay) play();
	}

	public void initialize() {
		view.initialize();
		model._initializeModel();
		model._updateModel();
		view.update();
	}

	/** The user changed the variable in the view */
	public void apply(String name) {
		view.read(name);
		model._updateModel();
		view.update();
	}

	public void updateAfterModelAction() {
		model._updateModel();
		view.update();
	}

	/** Keeps the item and sets the view's texts again; the flag's effect is shown by no job */
	public void setLocaleItem(LocaleItem item, boolean flag) {
		localeItem = item;
		setViewLocale();
	}

	public LocaleItem getLocaleItem() { return localeItem; }

	/** The names of the view's windows */
	public List<String> getWindowsList() { return new ArrayList<String>(); }

	public String getMainWindow() { return null; }

	/** Sets the view's texts for the locale item; the model's simulation overrides it */
	protected void setViewLocale() {}

	/** Pauses, closes the view's windows and frees the model's memory */
	public void onExit() {
		pause();
		for (String name : getWindowsList()) {
			Object window = view.getElement(name).getObject();
			if (window instanceof Window) ((Window) window).dispose();
		}
		model._freeMemory();
	}

	/** Lays out again the applet that holds the main window's content */
	public void initEmersion() {
		LauncherApplet applet = model._getApplet();
		if (applet == null) return;
		applet.validate();
		applet.repaint();
	}
}
