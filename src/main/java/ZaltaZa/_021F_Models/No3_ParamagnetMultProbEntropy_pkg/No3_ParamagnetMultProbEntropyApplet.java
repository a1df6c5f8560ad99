/*
 * Starts the paramagnet model as an applet. init adds resource search paths, builds the model,
 * copies its simulation and view into the launcher's fields, then starts the simulation. reset and
 * initialize are forwarded to the model.
 */
package ZaltaZa._021F_Models.No3_ParamagnetMultProbEntropy_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;

public class No3_ParamagnetMultProbEntropyApplet extends LauncherApplet {

static {
	OSPRuntime.loadTranslatorTool = false;
	OSPRuntime.loadExportTool = false;
}

public void init() {
	super.init();

	// Set ResourceLoader classes
	org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/My EJS Thermal Stuff/3021F Models/");
	org.opensourcephysics.tools.ResourceLoader.addSearchPath(this.getCodeBase()+"My EJS Thermal Stuff/3021F Models/");
	org.opensourcephysics.tools.ResourceLoader.addSearchPath("My EJS Thermal Stuff/3021F Models/");

	// Create the model
	if (this.getParentFrame()!=null) {
		// With a parent frame, the element named MainPlottingFrame is built as a panel inside that
		// frame.
		_model = new No3_ParamagnetMultProbEntropy("MainPlottingFrame",this.getParentFrame(),this.getCodeBase(),this,null,true);
		_simulation = _model._getSimulation();
		_view = _model._getView();
	} else { // No parent frame
		_model = new No3_ParamagnetMultProbEntropy(null,null,this.getCodeBase(),this,null,true);
		_simulation = _model._getSimulation();
		_view = _model._getView();
	}
	_simulation.initEmersion();
}

	public void _reset() { ((No3_ParamagnetMultProbEntropy) _model)._reset(); }
	public void _initialize() { ((No3_ParamagnetMultProbEntropy) _model)._initialize(); }

public void stop() {
	// Stopping the applet calls the simulation's exit handling through the model.
	_model.getSimulation().onExit();
}
} // End class
