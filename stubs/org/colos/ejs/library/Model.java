// Stand-in for the org.colos.ejs.library library, written for this project (see README.md).
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorUtil;

/** A model: its variables and the pages that reset, initialise, step and constrain them */
public abstract class Model {
	protected static TranslatorUtil __translatorUtil;
	protected String[] __theArguments;
	protected LauncherApplet __theApplet;
	protected boolean __shouldBreak;

	public abstract void _resetModel();

	public abstract void _initializeModel();

	public abstract void _stepModel();

	public abstract void _updateModel();

	public abstract void _freeMemory();

	public abstract Simulation _getSimulation();

	public abstract View _getView();

	public Simulation getSimulation() { return _getSimulation(); }

	public void _play() { getSimulation().play(); }

	public void _pause() { getSimulation().pause(); }

	public void _reset() { getSimulation().reset(); }

	public void _initialize() { getSimulation().initialize(); }

	public boolean _isApplet() { return __theApplet != null; }

	public LauncherApplet _getApplet() { return __theApplet; }
}
