/*
 * Builds and drives the Swing window set for a two-state paramagnet model and keeps it in step
 * with the model's public fields. The constructor links view and model, resets the model, builds
 * every control on the Swing event thread, and then registers one listener per shared variable.
 * Data moves both ways by name: read(String) copies a view value into the matching model field,
 * and propagateValues() pushes model fields into the view. A per-variable boolean flag gates the
 * push direction: blockVariable(name) clears it, and read(name) or reset() sets it again. reset()
 * restores the constant look of each element before handing over to the superclass.
 */
package ZaltaZa._021F_Models.No3_ParamagnetMultProbEntropy_pkg;

/**
 * Extends EjsControl, so elements are created with addElement and later found by name with
 * getElement. Properties are set as strings, and a property string that is a shared variable name
 * such as "Ndip" ties that property to the variable of the same name.
 */
class No3_ParamagnetMultProbEntropyView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {

	/**
	 * Simulation passed to the constructor; propagateValues reads its playing and paused state on
	 * every push.
	 */
	private No3_ParamagnetMultProbEntropySimulation _simulation=null;
	/**
	 * Model taken from the simulation and cast to the concrete model type. read and
	 * propagateValues access its public fields directly, so field names here must match the
	 * model's.
	 */
	private No3_ParamagnetMultProbEntropy _model=null;

	/**
	 * Each public component field below holds the object returned by getObject() for the element
	 * of the same name in createControl or createControl50. Each stays null until that method has
	 * run on the event thread.
	 */
	public java.awt.Component MainPlottingFrame;
	public javax.swing.JPanel TopPanel;
	public javax.swing.JPanel ContainerPanel;
	/**
	 * Slider bound to Ndip, with its upper bound taken from NdipMax.
	 */
	public org.colos.ejs.library.control.swing.JSliderDouble TotalDipoleSlider;
	/**
	 * Slider bound to NdownSelected, whose maximum comes from a model method rather than a fixed
	 * number.
	 */
	public org.colos.ejs.library.control.swing.JSliderDouble DownDipoleSlider;
	public javax.swing.JPanel DipolePanel;
	public javax.swing.JPanel LabelPanel;
	public javax.swing.JLabel MagneticLabel;
	public javax.swing.JLabel FieldLabel;
	public org.opensourcephysics.drawing2d.DrawingPanel2D FieldDrawingPanel;
	/**
	 * Fixed blue arrow drawn inside FieldDrawingPanel; nothing here binds it to a model variable.
	 */
	public org.opensourcephysics.drawing2d.ElementArrow BFieldArrow;
	public javax.swing.JPanel DipoleContainer;
	public javax.swing.JLabel label2;
	public org.opensourcephysics.drawing2d.DrawingPanel2D DipoleDrawingPanel;
	/**
	 * Arrow set whose count and geometry are bound to Ndip, xdip, ydip and ldip.
	 */
	public org.opensourcephysics.drawing2d.Set DipoleSet;
	public javax.swing.JPanel panel;
	public javax.swing.JLabel label;
	/**
	 * Read-only number field whose bound value comes from a model method.
	 */
	public javax.swing.JTextField field;
	public javax.swing.JPanel MainPlotPanel;
	public org.opensourcephysics.drawing2d.PlottingPanel2D EntropyPlottingPanel;
	/**
	 * Each plotting panel holds a small-marker trace and a "Selected" trace with larger markers.
	 */
	public org.opensourcephysics.displayejs.InteractiveTrace EntropyTrace;
	/**
	 * The Selected traces are created with clearAtInput true, while their partner traces are not.
	 */
	public org.opensourcephysics.displayejs.InteractiveTrace SelectedEntropyTrace;
	public org.opensourcephysics.drawing2d.PlottingPanel2D TempPlottingPanel;
	public org.opensourcephysics.displayejs.InteractiveTrace TempTrace;
	public org.opensourcephysics.displayejs.InteractiveTrace SelectedTempTrace;
	public javax.swing.JPanel DataTablePanel;
	public javax.swing.JPanel TableTitlePanel;
	public javax.swing.JLabel TitleLabel;
	/**
	 * Table bound to the model's column names and formats; it is shown or hidden with showTable.
	 */
	public org.opensourcephysics.display.DataPanel dataTable;
	public javax.swing.JPanel MorePlotsPanel;
	public javax.swing.JLabel label3;
	public javax.swing.JCheckBox TableCheckBox;
	/**
	 * Check box bound to ShowMorePlots, which also controls whether SecondaryFrame is visible.
	 */
	public javax.swing.JCheckBox DisplayMorePlotsCheckBox;
	/**
	 * Second window holding the temperature-based plots and their controls.
	 */
	public java.awt.Component SecondaryFrame;
	public javax.swing.JPanel ScalePanel;
	public javax.swing.JPanel TopRowPanel;
	/**
	 * Check box bound to TRange; it also switches whether the temperature bound fields are
	 * editable and visible.
	 */
	public javax.swing.JCheckBox ScaleTCheckBox;
	public javax.swing.JLabel ChoiceLabel;
	public javax.swing.JTextField MinTField;
	public javax.swing.JLabel TmaxLabel;
	public javax.swing.JTextField MaxTField;
	public javax.swing.JPanel TPlotsPanel;
	public org.opensourcephysics.drawing2d.PlottingPanel2D HeatCapacityPlottingPanel;
	public org.opensourcephysics.displayejs.InteractiveTrace HeatCapacityTrace;
	public org.opensourcephysics.displayejs.InteractiveTrace SelectedHeatCapacityTrace;
	public org.opensourcephysics.drawing2d.PlottingPanel2D MagnetisationPlottingPanel;
	public org.opensourcephysics.displayejs.InteractiveTrace MagnetisationTrace;
	public org.opensourcephysics.displayejs.InteractiveTrace SelectedMagnetisationTrace;
	public org.opensourcephysics.drawing2d.PlottingPanel2D EnergyPlottingPanel;
	public org.opensourcephysics.displayejs.InteractiveTrace EnergyTempTrace;
	public org.opensourcephysics.displayejs.InteractiveTrace SelectedEnergyTempTrace;
	public javax.swing.JPanel ShowPanel;
	public javax.swing.JPanel UpperPanel;
	public javax.swing.JLabel label4;
	public javax.swing.JPanel UpRowPanel;
	/**
	 * Three radio buttons, each bound to one boolean that shows or hides one plot in the second
	 * window.
	 */
	public javax.swing.JRadioButton HeatCapacityButton;
	public javax.swing.JRadioButton MagnetisationButton;
	public javax.swing.JRadioButton EnergyButton;

	/**
	 * One flag per shared variable. When true, propagateValues may overwrite the view value from
	 * the model. All flags start true. blockVariable clears one, and read or reset sets it again.
	 */
	private boolean __Ndip_canBeChanged__ = true,
			__NdipMax_canBeChanged__ = true,
			__Omega_canBeChanged__ = true,
			__Entropy_canBeChanged__ = true,
			__Energy_canBeChanged__ = true,
			__Magnetisation_canBeChanged__ = true,
			__Temp_canBeChanged__ = true,
			__HeatCapacity_canBeChanged__ = true,
			__dataRow_canBeChanged__ = true,
			__Nup_canBeChanged__ = true,
			__Tup_canBeChanged__ = true,
			__Tdown_canBeChanged__ = true,
			__TRange_canBeChanged__ = true,
			__NdownSelected_canBeChanged__ = true,
			__NupSelected_canBeChanged__ = true,
			__ShowMorePlots_canBeChanged__ = true,
			__xdip_canBeChanged__ = true,
			__ydip_canBeChanged__ = true,
			__ldip_canBeChanged__ = true,
			__showTable_canBeChanged__ = true,
			__showHeatCapacity_canBeChanged__ = true,
			__showMagnetisation_canBeChanged__ = true,
			__showEnergy_canBeChanged__ = true;

	/**
	 * The order of steps matters. The model learns its view and is reset before initialize() runs.
	 * Controls are built and refreshed while simulation updates are off. Listeners are registered
	 * only after updates are back on.
	 */
	public No3_ParamagnetMultProbEntropyView(No3_ParamagnetMultProbEntropySimulation simulation, String _reference, java.awt.Frame _frame) {
		super(simulation,_reference,_frame);
		_simulation = simulation;
		// The cast assumes getModel() returns this package's model type; any other type throws
		// ClassCastException here.
		_model = (No3_ParamagnetMultProbEntropy) simulation.getModel();
		// Set before _resetModel and initialize, so model code run during those calls can already
		// reach this view.
		_model._view = this;
		// Registers the simulation and model under these names; action strings such as
		// "_model._method_for_TotalDipoleSlider_action()" refer to the name "_model".
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// Resets the model's variables before the first update() pushes them into the view.
		_model._resetModel();
		initialize(); // Call the user defined initialize method
		// Turns off simulation updating during construction; it is turned back on only after the
		// second update() has run.
		setUpdateSimulation(false);
		// If the jnlp.codebase property is unset, creating the URL fails, the exception is
		// swallowed, and setUserCodebase is skipped.
		try { this.setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) {}

		// First update, run before any control exists.
		update();
		// Swing components must be built on the event dispatch thread, so createControl runs
		// directly only when the constructor is already on that thread.
		if(javax.swing.SwingUtilities.isEventDispatchThread()) {
			createControl();
		}
		else {
			// invokeAndWait blocks until createControl has finished, so the component fields are
			// filled before the later update() uses them. A failure or interruption is printed and
			// construction carries on.
			try {
				javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						No3_ParamagnetMultProbEntropyView.this.createControl();
					}
				});
			}
			catch(java.lang.reflect.InvocationTargetException ex) { ex.printStackTrace(); }
			catch(java.lang.InterruptedException ex) { ex.printStackTrace(); }
		}
		// Runs after the controls exist, since the elements it works with are added by
		// createControl.
		addElementsMenuEntries();
		// Second update, after the controls exist, so the new widgets receive the model's current
		// values.
		update();
		// Restores simulation updating that was suspended during construction.
		setUpdateSimulation(true);
		// Registers, for each of the 23 shared variables, the action string apply("<name>") under
		// that variable's name. The set of names matches those handled by read(String),
		// propagateValues and blockVariable.
		addListener("Ndip","apply(\"Ndip\")");
		addListener("NdipMax","apply(\"NdipMax\")");
		addListener("Omega","apply(\"Omega\")");
		addListener("Entropy","apply(\"Entropy\")");
		addListener("Energy","apply(\"Energy\")");
		addListener("Magnetisation","apply(\"Magnetisation\")");
		addListener("Temp","apply(\"Temp\")");
		addListener("HeatCapacity","apply(\"HeatCapacity\")");
		addListener("dataRow","apply(\"dataRow\")");
		addListener("Nup","apply(\"Nup\")");
		addListener("Tup","apply(\"Tup\")");
		addListener("Tdown","apply(\"Tdown\")");
		addListener("TRange","apply(\"TRange\")");
		addListener("NdownSelected","apply(\"NdownSelected\")");
		addListener("NupSelected","apply(\"NupSelected\")");
		addListener("ShowMorePlots","apply(\"ShowMorePlots\")");
		addListener("xdip","apply(\"xdip\")");
		addListener("ydip","apply(\"ydip\")");
		addListener("ldip","apply(\"ldip\")");
		addListener("showTable","apply(\"showTable\")");
		addListener("showHeatCapacity","apply(\"showHeatCapacity\")");
		addListener("showMagnetisation","apply(\"showMagnetisation\")");
		addListener("showEnergy","apply(\"showEnergy\")");
	} // end of constructor

	/**
	 * The no-argument form does nothing; per-variable reads go through read(String).
	 */
	public void read() {
	}

	/**
	 * Each branch is an independent if on an exact, case-sensitive name match, so at most one
	 * branch runs and an unknown name changes nothing. A branch copies the view value into the
	 * model and re-arms that variable's propagation flag.
	 */
	public void read(String _vName) {
		// Scalar variables are read with getInt, getDouble or getBoolean and assigned straight to
		// the model field.
		if("Ndip".equals(_vName)) {
			_model.Ndip = getInt("Ndip");
			__Ndip_canBeChanged__ = true;
		}
		if("NdipMax".equals(_vName)) {
			_model.NdipMax = getInt("NdipMax");
			__NdipMax_canBeChanged__ = true;
		}
		// Array variables are copied element by element into the model's existing array, so the
		// model keeps the same array object.
		if("Omega".equals(_vName)) {

			double[] _readValue_;
			// The view value is cast to double[]; a value of another type would throw
			// ClassCastException.
			_readValue_ = (double[]) getValue("Omega").getObject();

			// The copy length is the shorter of the two arrays. For example, a 5-element view
			// array into a 3-element model array copies 3 values, and a 2-element view array into
			// a 3-element model array changes only indexes 0 and 1.
			int _length_ = _readValue_.length;
			if(_length_>_model.Omega.length) _length_ = _model.Omega.length;

			for(int _index_=0;_index_<_length_;_index_++) _model.Omega[_index_] = _readValue_[_index_];

			// Set only after the copy, so the next propagateValues may again push this array into
			// the view.
			__Omega_canBeChanged__ = true;
		}
		if("Entropy".equals(_vName)) {

			double[] _readValue_;
			_readValue_ = (double[]) getValue("Entropy").getObject();

			int _length_ = _readValue_.length;
			if(_length_>_model.Entropy.length) _length_ = _model.Entropy.length;

			for(int _index_=0;_index_<_length_;_index_++) _model.Entropy[_index_] = _readValue_[_index_];

			__Entropy_canBeChanged__ = true;
		}
		if("Energy".equals(_vName)) {

			double[] _readValue_;
			_readValue_ = (double[]) getValue("Energy").getObject();

			int _length_ = _readValue_.length;
			if(_length_>_model.Energy.length) _length_ = _model.Energy.length;

			for(int _index_=0;_index_<_length_;_index_++) _model.Energy[_index_] = _readValue_[_index_];

			__Energy_canBeChanged__ = true;
		}
		if("Magnetisation".equals(_vName)) {

			double[] _readValue_;
			_readValue_ = (double[]) getValue("Magnetisation").getObject();

			int _length_ = _readValue_.length;
			if(_length_>_model.Magnetisation.length) _length_ = _model.Magnetisation.length;

			for(int _index_=0;_index_<_length_;_index_++) _model.Magnetisation[_index_] = _readValue_[_index_];

			__Magnetisation_canBeChanged__ = true;
		}
		if("Temp".equals(_vName)) {

			double[] _readValue_;
			_readValue_ = (double[]) getValue("Temp").getObject();

			int _length_ = _readValue_.length;
			if(_length_>_model.Temp.length) _length_ = _model.Temp.length;

			for(int _index_=0;_index_<_length_;_index_++) _model.Temp[_index_] = _readValue_[_index_];

			__Temp_canBeChanged__ = true;
		}
		if("HeatCapacity".equals(_vName)) {

			double[] _readValue_;
			_readValue_ = (double[]) getValue("HeatCapacity").getObject();

			int _length_ = _readValue_.length;
			if(_length_>_model.HeatCapacity.length) _length_ = _model.HeatCapacity.length;

			for(int _index_=0;_index_<_length_;_index_++) _model.HeatCapacity[_index_] = _readValue_[_index_];

			__HeatCapacity_canBeChanged__ = true;
		}
		if("dataRow".equals(_vName)) {

			double[] _readValue_;
			_readValue_ = (double[]) getValue("dataRow").getObject();

			int _length_ = _readValue_.length;
			if(_length_>_model.dataRow.length) _length_ = _model.dataRow.length;

			for(int _index_=0;_index_<_length_;_index_++) _model.dataRow[_index_] = _readValue_[_index_];

			__dataRow_canBeChanged__ = true;
		}
		// Nup is read as an int, like Ndip and the Selected counts.
		if("Nup".equals(_vName)) {
			_model.Nup = getInt("Nup");
			__Nup_canBeChanged__ = true;
		}
		// Tup and Tdown are doubles and serve as the axis bounds of the temperature plots.
		if("Tup".equals(_vName)) {
			_model.Tup = getDouble("Tup");
			__Tup_canBeChanged__ = true;
		}
		if("Tdown".equals(_vName)) {
			_model.Tdown = getDouble("Tdown");
			__Tdown_canBeChanged__ = true;
		}
		// TRange is a boolean tied to ScaleTCheckBox and to the editable and visible state of the
		// bound fields.
		if("TRange".equals(_vName)) {
			_model.TRange = getBoolean("TRange");
			__TRange_canBeChanged__ = true;
		}
		// NdownSelected is the variable moved by DownDipoleSlider.
		if("NdownSelected".equals(_vName)) {
			_model.NdownSelected = getInt("NdownSelected");
			__NdownSelected_canBeChanged__ = true;
		}
		if("NupSelected".equals(_vName)) {
			_model.NupSelected = getInt("NupSelected");
			__NupSelected_canBeChanged__ = true;
		}
		if("ShowMorePlots".equals(_vName)) {
			_model.ShowMorePlots = getBoolean("ShowMorePlots");
			__ShowMorePlots_canBeChanged__ = true;
		}
		// xdip, ydip and ldip supply the positions and lengths of the arrows in DipoleSet.
		if("xdip".equals(_vName)) {

			double[] _readValue_;
			_readValue_ = (double[]) getValue("xdip").getObject();

			int _length_ = _readValue_.length;
			if(_length_>_model.xdip.length) _length_ = _model.xdip.length;

			for(int _index_=0;_index_<_length_;_index_++) _model.xdip[_index_] = _readValue_[_index_];

			__xdip_canBeChanged__ = true;
		}
		if("ydip".equals(_vName)) {

			double[] _readValue_;
			_readValue_ = (double[]) getValue("ydip").getObject();

			int _length_ = _readValue_.length;
			if(_length_>_model.ydip.length) _length_ = _model.ydip.length;

			for(int _index_=0;_index_<_length_;_index_++) _model.ydip[_index_] = _readValue_[_index_];

			__ydip_canBeChanged__ = true;
		}
		if("ldip".equals(_vName)) {

			double[] _readValue_;
			_readValue_ = (double[]) getValue("ldip").getObject();

			int _length_ = _readValue_.length;
			if(_length_>_model.ldip.length) _length_ = _model.ldip.length;

			for(int _index_=0;_index_<_length_;_index_++) _model.ldip[_index_] = _readValue_[_index_];

			__ldip_canBeChanged__ = true;
		}
		// The remaining booleans control which panels are visible in both windows.
		if("showTable".equals(_vName)) {
			_model.showTable = getBoolean("showTable");
			__showTable_canBeChanged__ = true;
		}
		if("showHeatCapacity".equals(_vName)) {
			_model.showHeatCapacity = getBoolean("showHeatCapacity");
			__showHeatCapacity_canBeChanged__ = true;
		}
		if("showMagnetisation".equals(_vName)) {
			_model.showMagnetisation = getBoolean("showMagnetisation");
			__showMagnetisation_canBeChanged__ = true;
		}
		if("showEnergy".equals(_vName)) {
			_model.showEnergy = getBoolean("showEnergy");
			__showEnergy_canBeChanged__  = true;
		}

	}
	/**
	 * Restores the constant properties each element was created with: titles, borders, colours,
	 * fonts, sizes, fixed ranges and initial selections. Properties bound to variables or model
	 * methods are not touched here. Every propagation flag is then re-armed before super.reset()
	 * runs.
	 */
	@ Override
	public void reset() {
		// The main frame is made visible again on each reset.
		getElement("MainPlottingFrame").setProperty("title", "Two-State Paramagnet ").setProperty("visible", "true");
		getElement("TopPanel").setProperty("borderType", "LOWERED_ETCHED");
		getElement("ContainerPanel").setProperty("borderType", "EMPTY").setProperty("background", "255,255,192");
		// The slider's value is reset to 30 with a minimum of 1. Its maximum is bound to NdipMax,
		// so it is not reset here.
		getElement("TotalDipoleSlider").setProperty("value", "30").setProperty("minimum", "1")
			.setProperty("format", "Number of Dipoles: ###").setProperty("orientation", "HORIZONTAL")
			.setProperty("closest", "true").setProperty("enabled", "true").setProperty("size", "330,60")
			.setProperty("background", "255,255,192").setProperty("foreground", "BLACK")
			.setProperty("font", "Monospaced,PLAIN,18");
		// Resets the slider to zero down dipoles with a lower bound of 0. Its upper bound comes
		// from a model method and is not reset.
		getElement("DownDipoleSlider").setProperty("value", "0.0").setProperty("minimum", "0")
			.setProperty("format", "Dipoles Pointing Down: ###").setProperty("orientation", "HORIZONTAL")
			.setProperty("closest", "true").setProperty("enabled", "true").setProperty("size", "330,60")
			.setProperty("background", "255,255,192").setProperty("foreground", "BLACK")
			.setProperty("font", "Monospaced,PLAIN,18");
		getElement("DipolePanel").setProperty("background", "255,192,192");
		// Panels looked up without setting anything have no constant properties to restore.
		getElement("LabelPanel");
		getElement("MagneticLabel").setProperty("text", "Magnetic").setProperty("alignment", "CENTER")
			.setProperty("background", "255,192,192").setProperty("foreground", "BLUE")
			.setProperty("font", "Monospaced,PLAIN,16");
		getElement("FieldLabel").setProperty("text", "Field").setProperty("alignment", "CENTER")
			.setProperty("background", "255,192,192").setProperty("foreground", "BLUE")
			.setProperty("font", "Monospaced,PLAIN,16");
		getElement("FieldDrawingPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false")
			.setProperty("minimumX", "-1.0").setProperty("maximumX", "1.0").setProperty("minimumY", "-1.0")
			.setProperty("maximumY", "1.0").setProperty("size", "20,80").setProperty("background", "255,192,192");
		// The arrow starts at y = -0.5 with a vertical extent of 1, placing it in the middle of
		// the panel's -1 to 1 range.
		getElement("BFieldArrow").setProperty("x", "0.").setProperty("y", "-0.5").setProperty("sizeX", "0")
			.setProperty("sizeY", "1").setProperty("style", "ARROW").setProperty("lineColor", "BLUE")
			.setProperty("fillColor", "BLUE").setProperty("lineWidth", "4");
		getElement("DipoleContainer").setProperty("size", "600,120");
		getElement("label2").setProperty("text", "Example Microstate from Selected Macrostate:")
			.setProperty("alignment", "CENTER").setProperty("font", "Monospaced,PLAIN,18");
		getElement("DipoleDrawingPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false")
			.setProperty("minimumX", "0.").setProperty("maximumX", "10.").setProperty("minimumY", "-1.3")
			.setProperty("maximumY", "1.1").setProperty("size", "600,70");
		// Only the style of the arrow set is reset; its count and geometry stay bound to the model
		// arrays.
		getElement("DipoleSet").setProperty("sizeX", "0").setProperty("scaley", "1.5").setProperty("style", "ARROW")
			.setProperty("lineColor", "DARKGRAY").setProperty("fillColor", "DARKGRAY")
			.setProperty("lineWidth", "0.8");
		getElement("panel");
		getElement("label").setProperty("text", " Multiplicity of Selected Macrostate: ")
			.setProperty("foreground", "RED").setProperty("font", "Monospaced,PLAIN,16");
		// Format "#" shows the bound number with no decimal places, and editable false keeps users
		// from typing into it.
		getElement("field").setProperty("format", "#").setProperty("editable", "false").setProperty("columns", "18")
			.setProperty("foreground", "RED").setProperty("font", "Monospaced,PLAIN,16");
		getElement("MainPlotPanel").setProperty("background", "WHITE");
		// The horizontal range is fixed at -1.2 to +1.2 while the vertical axis autoscales with a
		// 20 percent margin.
		getElement("EntropyPlottingPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "true")
			.setProperty("minimumX", "-1.2").setProperty("maximumX", "+1.2").setProperty("yMarginPercentage", "20")
			.setProperty("title", "Entropy").setProperty("titleFont", "Monospaced,PLAIN,14")
			.setProperty("showAxes", "true").setProperty("axesType", "CARTESIAN1").setProperty("fontFactor", "1.3")
			.setProperty("titleX", "U (in units of N$\\mu$B)").setProperty("titleY", "S (in units of k)");
		// EntropyTrace keeps small markers. The selected trace below clears at each input, so it
		// holds only the latest point, drawn with larger red markers.
		getElement("EntropyTrace").setProperty("norepeat", "false").setProperty("connected", "false")
			.setProperty("style", "RECTANGLE").setProperty("markersize", "4").setProperty("secondaryColor", "BLUE");
		getElement("SelectedEntropyTrace").setProperty("clearAtInput", "true").setProperty("norepeat", "false")
			.setProperty("connected", "false").setProperty("style", "RECTANGLE").setProperty("markersize", "8")
			.setProperty("secondaryColor", "RED");
		getElement("TempPlottingPanel").setProperty("autoscaleX", "false").setProperty("minimumX", "-1.2")
			.setProperty("maximumX", "+1.2").setProperty("yMarginPercentage", "20")
			.setProperty("title", "Temperature").setProperty("titleFont", "Monospaced,PLAIN,14")
			.setProperty("axesType", "CARTESIAN1").setProperty("fontFactor", "1.3")
			.setProperty("titleX", "U (in units of N$\\mu$B)").setProperty("titleY", "T (in units of $\\mu$B/k)");
		// clearAtInput is set to false explicitly on TempTrace and EnergyTempTrace; the other main
		// traces leave that property unset.
		getElement("TempTrace").setProperty("clearAtInput", "false").setProperty("norepeat", "false")
			.setProperty("connected", "false").setProperty("style", "RECTANGLE").setProperty("markersize", "4")
			.setProperty("secondaryColor", "BLUE");
		getElement("SelectedTempTrace").setProperty("clearAtInput", "true").setProperty("norepeat", "false")
			.setProperty("connected", "false").setProperty("style", "RECTANGLE").setProperty("markersize", "8")
			.setProperty("secondaryColor", "RED");
		getElement("DataTablePanel").setProperty("borderType", "LINE").setProperty("borderColor", "BLACK");
		getElement("TableTitlePanel");
		getElement("TitleLabel").setProperty("text", "Table of Macrostate Properties")
			.setProperty("alignment", "CENTER").setProperty("foreground", "BLACK")
			.setProperty("font", "Monospaced,PLAIN,20");
		// norepeat true and hidden row numbers are restored. Column names and formats stay bound
		// to model methods.
		getElement("dataTable").setProperty("norepeat", "true").setProperty("showRowNumber", "false")
			.setProperty("size", "1100,120").setProperty("background", "BLUE");
		getElement("MorePlotsPanel").setProperty("size", "731,38").setProperty("borderType", "LOWERED_ETCHED")
			.setProperty("background", "255,255,192");
		getElement("label3").setProperty("text", "Display: ").setProperty("font", "Monospaced,PLAIN,18");
		// These initial selections match the check boxes' bound variables at creation: the table
		// shown and the extra plots hidden.
		getElement("TableCheckBox").setProperty("selected", "true").setProperty("text", " Output in Table ")
			.setProperty("font", "Monospaced,PLAIN,18");
		getElement("DisplayMorePlotsCheckBox").setProperty("selected", "false")
			.setProperty("text", " Additional Plots ").setProperty("alignment", "CENTER")
			.setProperty("font", "Monospaced,PLAIN,18");
		// Only the title of the second window is restored; its visibility stays bound to
		// ShowMorePlots.
		getElement("SecondaryFrame").setProperty("title", "frame");
		getElement("ScalePanel").setProperty("size", "510,50").setProperty("borderType", "LOWERED_ETCHED")
			.setProperty("background", "255,255,192").setProperty("font", "Monospaced,PLAIN,18");
		getElement("TopRowPanel").setProperty("font", "Monospaced,PLAIN,18");
		// The temperature range check box resets to unselected.
		getElement("ScaleTCheckBox").setProperty("selected", "false").setProperty("alignment", "CENTER")
			.setProperty("background", "255,255,192,255").setProperty("foreground", "BLACK");
		getElement("ChoiceLabel").setProperty("text", "Specify Horizontal Scale ").setProperty("alignment", "CENTER");
		// Both temperature bound fields use format "##.#", so one decimal place is shown.
		getElement("MinTField").setProperty("format", "##.#").setProperty("columns", "4");
		getElement("TmaxLabel").setProperty("text", "to");
		getElement("MaxTField").setProperty("format", "##.#").setProperty("columns", "4");
		getElement("TPlotsPanel").setProperty("background", "WHITE");
		getElement("HeatCapacityPlottingPanel").setProperty("autoscaleY", "true").setProperty("xMarginPercentage", "20")
			.setProperty("yMarginPercentage", "20").setProperty("title", "Heat Capacity")
			.setProperty("titleFont", "Monospaced,PLAIN,14").setProperty("axesType", "CARTESIAN1")
			.setProperty("fontFactor", "1.3").setProperty("titleX", "T (units of $\\mu$B/k)")
			.setProperty("titleY", "C (units of Nk)");
		getElement("HeatCapacityTrace").setProperty("norepeat", "false").setProperty("connected", "false")
			.setProperty("style", "RECTANGLE").setProperty("markersize", "4").setProperty("secondaryColor", "BLUE");
		getElement("SelectedHeatCapacityTrace").setProperty("clearAtInput", "true").setProperty("norepeat", "false")
			.setProperty("connected", "false").setProperty("style", "RECTANGLE").setProperty("markersize", "8")
			.setProperty("secondaryColor", "RED");
		getElement("MagnetisationPlottingPanel").setProperty("autoscaleY", "true")
			.setProperty("xMarginPercentage", "20").setProperty("yMarginPercentage", "20")
			.setProperty("title", "Magnetisation").setProperty("titleFont", "Monospaced,PLAIN,14")
			.setProperty("axesType", "CARTESIAN1").setProperty("fontFactor", "1.3")
			.setProperty("titleX", "T (units of $\\mu$B/k)").setProperty("titleY", "M (units of N$\\mu$)");
		getElement("MagnetisationTrace").setProperty("norepeat", "false").setProperty("connected", "false")
			.setProperty("style", "RECTANGLE").setProperty("markersize", "4").setProperty("secondaryColor", "BLUE");
		getElement("SelectedMagnetisationTrace").setProperty("clearAtInput", "true").setProperty("norepeat", "false")
			.setProperty("connected", "false").setProperty("style", "RECTANGLE").setProperty("markersize", "8")
			.setProperty("secondaryColor", "RED");
		// The energy plot keeps a fixed vertical range of -1.2 to +1.2 with no autoscaling. The
		// other two temperature plots autoscale vertically.
		getElement("EnergyPlottingPanel").setProperty("autoscaleY", "false").setProperty("minimumY", "-1.2")
			.setProperty("maximumY", "+1.2").setProperty("xMarginPercentage", "20").setProperty("title", "Energy")
			.setProperty("titleFont", "Monospaced,PLAIN,14").setProperty("axesType", "CARTESIAN1")
			.setProperty("fontFactor", "1.3").setProperty("titleX", "T (units of $\\mu$B/k)")
			.setProperty("titleY", "U (units of N$\\mu$B)");
		getElement("EnergyTempTrace").setProperty("clearAtInput", "false").setProperty("norepeat", "false")
			.setProperty("connected", "false").setProperty("style", "RECTANGLE").setProperty("markersize", "4")
			.setProperty("secondaryColor", "BLUE");
		getElement("SelectedEnergyTempTrace").setProperty("clearAtInput", "true").setProperty("norepeat", "false")
			.setProperty("connected", "false").setProperty("style", "RECTANGLE").setProperty("markersize", "8")
			.setProperty("secondaryColor", "RED");
		getElement("ShowPanel").setProperty("size", "510,65").setProperty("borderType", "LOWERED_ETCHED")
			.setProperty("background", "255,255,192").setProperty("font", "Monospaced,PLAIN,18");
		getElement("UpperPanel");
		getElement("label4").setProperty("text", "Display: ").setProperty("font", "Monospaced,PLAIN,18");
		getElement("UpRowPanel").setProperty("font", "Monospaced,PLAIN,18");
		// Of the three radio buttons, only the heat capacity one is given an initial selected
		// state.
		getElement("HeatCapacityButton").setProperty("selected", "true").setProperty("text", "Heat Capacity")
			.setProperty("font", "Monospaced,PLAIN,18");
		getElement("MagnetisationButton").setProperty("text", "Magnetisation")
			.setProperty("font", "Monospaced,PLAIN,18");
		getElement("EnergyButton").setProperty("text", "Energy").setProperty("font", "Monospaced,PLAIN,18");
		// Re-arms every propagation flag so that any variable blocked by blockVariable is pushed
		// from the model again.
		__Ndip_canBeChanged__ = true;
		__NdipMax_canBeChanged__ = true;
		__Omega_canBeChanged__ = true;
		__Entropy_canBeChanged__ = true;
		__Energy_canBeChanged__ = true;
		__Magnetisation_canBeChanged__ = true;
		__Temp_canBeChanged__ = true;
		__HeatCapacity_canBeChanged__ = true;
		__dataRow_canBeChanged__ = true;
		__Nup_canBeChanged__ = true;
		__Tup_canBeChanged__ = true;
		__Tdown_canBeChanged__ = true;
		__TRange_canBeChanged__ = true;
		__NdownSelected_canBeChanged__ = true;
		__NupSelected_canBeChanged__ = true;
		__ShowMorePlots_canBeChanged__ = true;
		__xdip_canBeChanged__ = true;
		__ydip_canBeChanged__ = true;
		__ldip_canBeChanged__ = true;
		__showTable_canBeChanged__ = true;
		__showHeatCapacity_canBeChanged__ = true;
		__showMagnetisation_canBeChanged__ = true;
		__showEnergy_canBeChanged__ = true;
		// Called last, after the element properties and flags above have been restored.
		super.reset();
	} // end of reset() method
	/**
	 * Pushes model state into the view. The playing and paused states are sent every time. Each
	 * shared variable is sent only while its flag is true, so a blocked variable keeps its view
	 * value until it is re-armed.
	 */
	@ Override
	public void propagateValues() {
		// These two values are not gated by any flag.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		// Scalars are passed as values. Arrays are passed as the model's own array references.
		if(this.__Ndip_canBeChanged__) setValue("Ndip",_model.Ndip);
		if(this.__NdipMax_canBeChanged__) setValue("NdipMax",_model.NdipMax);
		if(this.__Omega_canBeChanged__) setValue("Omega",_model.Omega);
		if(this.__Entropy_canBeChanged__) setValue("Entropy",_model.Entropy);
		if(this.__Energy_canBeChanged__) setValue("Energy",_model.Energy);
		if(this.__Magnetisation_canBeChanged__) setValue("Magnetisation",_model.Magnetisation);
		if(this.__Temp_canBeChanged__) setValue("Temp",_model.Temp);
		if(this.__HeatCapacity_canBeChanged__) setValue("HeatCapacity",_model.HeatCapacity);
		if(this.__dataRow_canBeChanged__) setValue("dataRow",_model.dataRow);
		if(this.__Nup_canBeChanged__) setValue("Nup",_model.Nup);
		if(this.__Tup_canBeChanged__) setValue("Tup",_model.Tup);
		if(this.__Tdown_canBeChanged__) setValue("Tdown",_model.Tdown);
		if(this.__TRange_canBeChanged__) setValue("TRange",_model.TRange);
		if(this.__NdownSelected_canBeChanged__) setValue("NdownSelected",_model.NdownSelected);
		if(this.__NupSelected_canBeChanged__) setValue("NupSelected",_model.NupSelected);
		if(this.__ShowMorePlots_canBeChanged__) setValue("ShowMorePlots",_model.ShowMorePlots);
		if(this.__xdip_canBeChanged__) setValue("xdip",_model.xdip);
		if(this.__ydip_canBeChanged__) setValue("ydip",_model.ydip);
		if(this.__ldip_canBeChanged__) setValue("ldip",_model.ldip);
		if(this.__showTable_canBeChanged__) setValue("showTable",_model.showTable);
		if(this.__showHeatCapacity_canBeChanged__) setValue("showHeatCapacity",_model.showHeatCapacity);
		if(this.__showMagnetisation_canBeChanged__) setValue("showMagnetisation",_model.showMagnetisation);
		if(this.__showEnergy_canBeChanged__) setValue("showEnergy",_model.showEnergy);

	} // end of propagateValues() method
	/**
	 * Clears the propagation flag for the named variable so propagateValues stops overwriting its
	 * view value. An unknown name does nothing, and blocking the same name twice has the same
	 * effect as once.
	 */
	public void blockVariable(String name) {
		if("Ndip".equals(name)) __Ndip_canBeChanged__ = false;
		if("NdipMax".equals(name)) __NdipMax_canBeChanged__ = false;
		if("Omega".equals(name)) __Omega_canBeChanged__ = false;
		if("Entropy".equals(name)) __Entropy_canBeChanged__ = false;
		if("Energy".equals(name)) __Energy_canBeChanged__ = false;
		if("Magnetisation".equals(name)) __Magnetisation_canBeChanged__ = false;
		if("Temp".equals(name)) __Temp_canBeChanged__ = false;
		if("HeatCapacity".equals(name)) __HeatCapacity_canBeChanged__ = false;
		if("dataRow".equals(name)) __dataRow_canBeChanged__ = false;
		if("Nup".equals(name)) __Nup_canBeChanged__ = false;
		if("Tup".equals(name)) __Tup_canBeChanged__ = false;
		if("Tdown".equals(name)) __Tdown_canBeChanged__ = false;
		if("TRange".equals(name)) __TRange_canBeChanged__ = false;
		if("NdownSelected".equals(name)) __NdownSelected_canBeChanged__ = false;
		if("NupSelected".equals(name)) __NupSelected_canBeChanged__ = false;
		if("ShowMorePlots".equals(name)) __ShowMorePlots_canBeChanged__ = false;
		if("xdip".equals(name)) __xdip_canBeChanged__ = false;
		if("ydip".equals(name)) __ydip_canBeChanged__ = false;
		if("ldip".equals(name)) __ldip_canBeChanged__ = false;
		if("showTable".equals(name)) __showTable_canBeChanged__ = false;
		if("showHeatCapacity".equals(name)) __showHeatCapacity_canBeChanged__ = false;
		if("showMagnetisation".equals(name)) __showMagnetisation_canBeChanged__ = false;
		if("showEnergy".equals(name)) __showEnergy_canBeChanged__ = false;
	}

	/**
	 * Adds every element in a fixed order. Each element names a parent that was added earlier, so
	 * a parent must stay ahead of its children if lines are moved. The tail of the list continues
	 * in createControl50.
	 */
	private void createControl() {
		// The first element is an invisible 100 by 100 frame named "_TOP_SECRET_". It is the only
		// element without an "_ejs_SecondAction_" property.
		this.addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset", "true")
			.setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
		// Each later element carries "_ejs_SecondAction_" set to "updateAfterModelAction()". exit
		// is set true on this main frame only, not on the second window.
		MainPlottingFrame = (java.awt.Component) this.addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"MainPlottingFrame")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true")
			.setProperty("waitForReset", "true").setProperty("title", "Two-State Paramagnet ").setProperty("layout", "border")
			.setProperty("visible", "true").setProperty("location", "3,3").setProperty("size", "731,702").getObject();
		// The main frame uses a border layout: controls to the north, the two main plots in the
		// centre, and the table and display options to the south.
		TopPanel = (javax.swing.JPanel) this.addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"TopPanel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north")
			.setProperty("parent", "MainPlottingFrame").setProperty("layout", "VBOX").setProperty("borderType", "LOWERED_ETCHED")
			.getObject();
		// FLOW:center,20,0 lays the two sliders side by side with a 20-pixel horizontal gap.
		ContainerPanel = (javax.swing.JPanel) this.addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"ContainerPanel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "TopPanel")
			.setProperty("layout", "FLOW:center,20,0").setProperty("borderType", "EMPTY").setProperty("background", "255,255,192")
			.getObject();
		// Bound to Ndip, with a range from 1 to the value of NdipMax. Press, drag and release each
		// call a separate model method. The format string puts the value after the label "Number
		// of Dipoles: ".
		TotalDipoleSlider = (org.colos.ejs.library.control.swing.JSliderDouble) this.addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"TotalDipoleSlider")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
			.setProperty("parent", "ContainerPanel").setProperty("variable", "Ndip").setProperty("value", "30")
			.setProperty("minimum", "1").setProperty("maximum", "NdipMax").setProperty("format", "Number of Dipoles: ###")
			.setProperty("orientation", "HORIZONTAL").setProperty("closest", "true").setProperty("enabled", "true")
			.setProperty("pressaction", "_model._method_for_TotalDipoleSlider_pressaction()")
			.setProperty("dragaction", "_model._method_for_TotalDipoleSlider_dragaction()")
			.setProperty("action", "_model._method_for_TotalDipoleSlider_action()")
			.setProperty("size", "330,60").setProperty("background", "255,255,192").setProperty("foreground", "BLACK")
			.setProperty("font", "Monospaced,PLAIN,18").getObject();
		// Bound to NdownSelected, starting at 0. Its maximum is computed by a model method, not
		// bound directly to a variable.
		DownDipoleSlider = (org.colos.ejs.library.control.swing.JSliderDouble) this.addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"DownDipoleSlider")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ContainerPanel")
			.setProperty("variable", "NdownSelected").setProperty("value", "0.0").setProperty("minimum", "0")
			.setProperty("maximum", "%_model._method_for_DownDipoleSlider_maximum()%").setProperty("format", "Dipoles Pointing Down: ###")
			.setProperty("orientation", "HORIZONTAL").setProperty("closest", "true").setProperty("enabled", "true")
			.setProperty("pressaction", "_model._method_for_DownDipoleSlider_pressaction()")
			.setProperty("dragaction", "_model._method_for_DownDipoleSlider_dragaction()")
			.setProperty("action", "_model._method_for_DownDipoleSlider_action()").setProperty("size", "330,60")
			.setProperty("background", "255,255,192").setProperty("foreground", "BLACK").setProperty("font", "Monospaced,PLAIN,18")
			.getObject();
		// Pink strip holding the field labels, the field arrow and the dipole display.
		DipolePanel = (javax.swing.JPanel) this.addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"DipolePanel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "TopPanel")
			.setProperty("layout", "FLOW:center,5,0").setProperty("background", "255,192,192").getObject();
		LabelPanel = (javax.swing.JPanel) this.addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"LabelPanel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DipolePanel")
			.setProperty("layout", "GRID:2,1,5,0").getObject();
		MagneticLabel = (javax.swing.JLabel) this.addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"MagneticLabel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "LabelPanel")
			.setProperty("text", "Magnetic").setProperty("alignment", "CENTER").setProperty("background", "255,192,192")
			.setProperty("foreground", "BLUE").setProperty("font", "Monospaced,PLAIN,16").getObject();
		FieldLabel = (javax.swing.JLabel) this.addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"FieldLabel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "LabelPanel")
			.setProperty("text", "Field").setProperty("alignment", "CENTER").setProperty("background", "255,192,192")
			.setProperty("foreground", "BLUE").setProperty("font", "Monospaced,PLAIN,16").getObject();
		// The axis range is fixed at -1 to 1 on both axes so the arrow's drawn size does not
		// change with autoscaling.
		FieldDrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) this.addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(),"FieldDrawingPanel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
			.setProperty("parent", "DipolePanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false")
			.setProperty("minimumX", "-1.0").setProperty("maximumX", "1.0").setProperty("minimumY", "-1.0")
			.setProperty("maximumY", "1.0").setProperty("size", "20,80").setProperty("background", "255,192,192").getObject();
		// Drawn in blue with line width 4. Its position and size are fixed strings, not variables.
		BFieldArrow = (org.opensourcephysics.drawing2d.ElementArrow) this.addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(),"BFieldArrow")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "FieldDrawingPanel")
			.setProperty("x", "0.").setProperty("y", "-0.5").setProperty("sizeX", "0").setProperty("sizeY", "1")
			.setProperty("style", "ARROW").setProperty("lineColor", "BLUE").setProperty("fillColor", "BLUE")
			.setProperty("lineWidth", "4").getObject();
		DipoleContainer = (javax.swing.JPanel) this.addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"DipoleContainer")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DipolePanel")
			.setProperty("layout", "GRID:3,1,5,0").setProperty("size", "600,120").getObject();
		label2 = (javax.swing.JLabel) this.addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"label2")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DipoleContainer")
			.setProperty("text", "Example Microstate from Selected Macrostate:").setProperty("alignment", "CENTER")
			.setProperty("font", "Monospaced,PLAIN,18").getObject();
		// Fixed ranges keep the arrow spacing stable: x from 0 to 10, y from -1.3 to 1.1.
		DipoleDrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) this.addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(),"DipoleDrawingPanel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
			.setProperty("parent", "DipoleContainer").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false")
			.setProperty("minimumX", "0.").setProperty("maximumX", "10.").setProperty("minimumY", "-1.3")
			.setProperty("maximumY", "1.1").setProperty("size", "600,70").getObject();
		// The number of arrows follows Ndip. x, y and sizeY come from the arrays xdip, ydip and
		// ldip. sizeX is 0, so each arrow is vertical.
		DipoleSet = (org.opensourcephysics.drawing2d.Set) this.addElement(new org.colos.ejs.library.control.drawing2d.ControlArrowSet2D(),"DipoleSet")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DipoleDrawingPanel")
			.setProperty("numberOfElements", "Ndip").setProperty("x", "xdip").setProperty("y", "ydip").setProperty("sizeX", "0")
			.setProperty("sizeY", "ldip").setProperty("scaley", "1.5").setProperty("style", "ARROW").setProperty("lineColor", "DARKGRAY")
			.setProperty("fillColor", "DARKGRAY").setProperty("lineWidth", "0.8").getObject();
		panel = (javax.swing.JPanel) this.addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DipoleContainer")
			.setProperty("layout", "FLOW:center,0,0").getObject();
		label = (javax.swing.JLabel) this.addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"label")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
			.setProperty("parent", "panel").setProperty("text", " Multiplicity of Selected Macrostate: ")
			.setProperty("foreground", "RED").setProperty("font", "Monospaced,PLAIN,16").getObject();
		// The bound value is supplied by a model method. The 18 columns leave room for long whole
		// numbers printed with format "#".
		field = (javax.swing.JTextField) this.addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"field")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel")
			.setProperty("variable", "%_model._method_for_field_variable()%").setProperty("format", "#")
			.setProperty("editable", "false").setProperty("columns", "18").setProperty("foreground", "RED")
			.setProperty("font", "Monospaced,PLAIN,16").getObject();
		// GRID:2,1 stacks the entropy plot above the temperature plot.
		MainPlotPanel = (javax.swing.JPanel) this.addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"MainPlotPanel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
			.setProperty("parent", "MainPlottingFrame").setProperty("layout", "GRID:2,1,0,0").setProperty("background", "WHITE")
			.getObject();
		EntropyPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) this.addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"EntropyPlottingPanel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
			.setProperty("parent", "MainPlotPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "true")
			.setProperty("minimumX", "-1.2").setProperty("maximumX", "+1.2").setProperty("yMarginPercentage", "20")
			.setProperty("title", "Entropy").setProperty("titleFont", "Monospaced,PLAIN,14").setProperty("showAxes", "true")
			.setProperty("axesType", "CARTESIAN1").setProperty("fontFactor", "1.3").setProperty("titleX", "U (in units of N$\\mu$B)")
			.setProperty("titleY", "S (in units of k)").getObject();
		EntropyTrace = (org.opensourcephysics.displayejs.InteractiveTrace) this.addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"EntropyTrace")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "EntropyPlottingPanel")
			.setProperty("norepeat", "false").setProperty("connected", "false").setProperty("style", "RECTANGLE")
			.setProperty("markersize", "4").setProperty("secondaryColor", "BLUE").getObject();
		SelectedEntropyTrace = (org.opensourcephysics.displayejs.InteractiveTrace) this.addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"SelectedEntropyTrace")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "EntropyPlottingPanel")
			.setProperty("clearAtInput", "true").setProperty("norepeat", "false").setProperty("connected", "false")
			.setProperty("style", "RECTANGLE").setProperty("markersize", "8").setProperty("secondaryColor", "RED").getObject();
		// Unlike the entropy plot, the vertical bounds are bound to Tdown and Tup, and whether to
		// autoscale vertically comes from a model method.
		TempPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) this.addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"TempPlottingPanel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "MainPlotPanel")
			.setProperty("autoscaleX", "false").setProperty("autoscaleY", "%_model._method_for_TempPlottingPanel_autoscaleY()%")
			.setProperty("minimumX", "-1.2").setProperty("maximumX", "+1.2").setProperty("minimumY", "Tdown")
			.setProperty("maximumY", "Tup").setProperty("yMarginPercentage", "20").setProperty("title", "Temperature")
			.setProperty("titleFont", "Monospaced,PLAIN,14").setProperty("axesType", "CARTESIAN1").setProperty("fontFactor", "1.3")
			.setProperty("titleX", "U (in units of N$\\mu$B)").setProperty("titleY", "T (in units of $\\mu$B/k)").getObject();
		TempTrace = (org.opensourcephysics.displayejs.InteractiveTrace) this.addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"TempTrace")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "TempPlottingPanel")
			.setProperty("clearAtInput", "false").setProperty("norepeat", "false").setProperty("connected", "false")
			.setProperty("style", "RECTANGLE").setProperty("markersize", "4").setProperty("secondaryColor", "BLUE").getObject();
		SelectedTempTrace = (org.opensourcephysics.displayejs.InteractiveTrace) this.addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"SelectedTempTrace")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "TempPlottingPanel")
			.setProperty("clearAtInput", "true").setProperty("norepeat", "false").setProperty("connected", "false")
			.setProperty("style", "RECTANGLE").setProperty("markersize", "8").setProperty("secondaryColor", "RED").getObject();
		// Placed south in the main frame. It holds the table title, the table and the display
		// options.
		DataTablePanel = (javax.swing.JPanel) this.addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"DataTablePanel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south")
			.setProperty("parent", "MainPlottingFrame").setProperty("layout", "VBOX").setProperty("borderType", "LINE")
			.setProperty("borderColor", "BLACK").getObject();
		// The title panel and the table share the showTable binding, so they appear and disappear
		// together.
		TableTitlePanel = (javax.swing.JPanel) this.addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"TableTitlePanel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DataTablePanel")
			.setProperty("layout", "border").setProperty("visible", "showTable").getObject();
		TitleLabel = (javax.swing.JLabel) this.addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"TitleLabel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
			.setProperty("parent", "TableTitlePanel").setProperty("text", "Table of Macrostate Properties")
			.setProperty("alignment", "CENTER").setProperty("foreground", "BLACK").setProperty("font", "Monospaced,PLAIN,20")
			.getObject();
		// norepeat is true for the table. Column names and formats are computed by model methods.
		dataTable = (org.opensourcephysics.display.DataPanel) this.addElement(new org.colos.ejs.library.control.swing.ControlDataTable(),"dataTable")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west")
			.setProperty("parent", "DataTablePanel").setProperty("norepeat", "true").setProperty("showRowNumber", "false")
			.setProperty("columnNames", "%_model._method_for_dataTable_columnNames()%")
			.setProperty("columnFormat", "%_model._method_for_dataTable_columnFormat()%")
			.setProperty("visible", "showTable").setProperty("size", "1100,120").setProperty("background", "BLUE").getObject();
		MorePlotsPanel = (javax.swing.JPanel) this.addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"MorePlotsPanel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DataTablePanel")
			.setProperty("layout", "FLOW:center,0,2").setProperty("size", "731,38").setProperty("borderType", "LOWERED_ETCHED")
			.setProperty("background", "255,255,192").getObject();
		label3 = (javax.swing.JLabel) this.addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"label3")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "MorePlotsPanel")
			.setProperty("text", "Display: ").setProperty("font", "Monospaced,PLAIN,18").getObject();
		// Bound to showTable, which drives the visibility of the table and its title.
		TableCheckBox = (javax.swing.JCheckBox) this.addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"TableCheckBox")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north")
			.setProperty("parent", "MorePlotsPanel").setProperty("variable", "showTable").setProperty("selected", "true")
			.setProperty("text", " Output in Table ").setProperty("font", "Monospaced,PLAIN,18").getObject();
		// Bound to ShowMorePlots, which drives the visibility of SecondaryFrame.
		DisplayMorePlotsCheckBox = (javax.swing.JCheckBox) this.addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"DisplayMorePlotsCheckBox")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
			.setProperty("parent", "MorePlotsPanel").setProperty("variable", "ShowMorePlots").setProperty("selected", "false")
			.setProperty("text", " Additional Plots ").setProperty("alignment", "CENTER").setProperty("font", "Monospaced,PLAIN,18")
			.getObject();
		// Located at x = 751, to the right of the main frame, which starts at x = 3 and is 731
		// wide and so ends at x = 734. This leaves a 17-pixel gap.
		SecondaryFrame = (java.awt.Component) this.addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"SecondaryFrame")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("waitForReset", "true")
			.setProperty("title", "frame").setProperty("layout", "BORDER:0,0").setProperty("visible", "ShowMorePlots")
			.setProperty("location", "751,3").setProperty("size", "510,400").getObject();
		// South strip of the second window holding the temperature range controls.
		ScalePanel = (javax.swing.JPanel) this.addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"ScalePanel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south")
			.setProperty("parent", "SecondaryFrame").setProperty("layout", "FLOW:center,0,5").setProperty("size", "510,50")
			.setProperty("borderType", "LOWERED_ETCHED").setProperty("background", "255,255,192").setProperty("font", "Monospaced,PLAIN,18")
			.getObject();
		TopRowPanel = (javax.swing.JPanel) this.addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"TopRowPanel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ScalePanel")
			.setProperty("layout", "FLOW:center,5,0").setProperty("font", "Monospaced,PLAIN,18").getObject();
		// Bound to TRange. Switching it on or off calls a separate model method in each direction.
		ScaleTCheckBox = (javax.swing.JCheckBox) this.addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"ScaleTCheckBox")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
			.setProperty("parent", "TopRowPanel").setProperty("variable", "TRange").setProperty("selected", "false")
			.setProperty("alignment", "CENTER").setProperty("actionon", "_model._method_for_ScaleTCheckBox_actionon()")
			.setProperty("actionoff", "_model._method_for_ScaleTCheckBox_actionoff()").setProperty("background", "255,255,192,255")
			.setProperty("foreground", "BLACK").getObject();
		ChoiceLabel = (javax.swing.JLabel) this.addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"ChoiceLabel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "TopRowPanel")
			.setProperty("text", "Specify Horizontal Scale ").setProperty("alignment", "CENTER").getObject();
		// Tdown is editable and visible only while TRange is true, the same as the label and upper
		// field beside it.
		MinTField = (javax.swing.JTextField) this.addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"MinTField")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "TopRowPanel")
			.setProperty("variable", "Tdown").setProperty("format", "##.#").setProperty("editable", "TRange")
			.setProperty("columns", "4").setProperty("visible", "TRange").getObject();
		TmaxLabel = (javax.swing.JLabel) this.addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"TmaxLabel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "TopRowPanel")
			.setProperty("text", "to").setProperty("visible", "TRange").getObject();
		// Bound to Tup, which sets the upper horizontal bound of the three temperature plots and
		// the upper vertical bound of the temperature plot in the main frame.
		MaxTField = (javax.swing.JTextField) this.addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"MaxTField")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "TopRowPanel")
			.setProperty("variable", "Tup").setProperty("format", "##.#").setProperty("editable", "TRange")
			.setProperty("columns", "4").setProperty("visible", "TRange").getObject();
		TPlotsPanel = (javax.swing.JPanel) this.addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"TPlotsPanel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
			.setProperty("parent", "SecondaryFrame").setProperty("layout", "VBOX").setProperty("background", "WHITE").getObject();
		// The horizontal bounds are bound to Tdown and Tup, and whether to autoscale horizontally
		// comes from a model method. The panel is visible while showHeatCapacity is true.
		HeatCapacityPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) this.addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"HeatCapacityPlottingPanel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "TPlotsPanel")
			.setProperty("autoscaleX", "%_model._method_for_HeatCapacityPlottingPanel_autoscaleX()%")
			.setProperty("autoscaleY", "true").setProperty("minimumX", "Tdown").setProperty("maximumX", "Tup")
			.setProperty("xMarginPercentage", "20").setProperty("yMarginPercentage", "20").setProperty("title", "Heat Capacity")
			.setProperty("titleFont", "Monospaced,PLAIN,14").setProperty("axesType", "CARTESIAN1").setProperty("fontFactor", "1.3")
			.setProperty("titleX", "T (units of $\\mu$B/k)").setProperty("titleY", "C (units of Nk)")
			.setProperty("visible", "showHeatCapacity").getObject();
		// Small blue markers for the full set of points. The selected trace below clears at each
		// input, so it holds only one red point.
		HeatCapacityTrace = (org.opensourcephysics.displayejs.InteractiveTrace) this.addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"HeatCapacityTrace")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "HeatCapacityPlottingPanel")
			.setProperty("norepeat", "false").setProperty("connected", "false").setProperty("style", "RECTANGLE")
			.setProperty("markersize", "4").setProperty("secondaryColor", "BLUE").getObject();
		// clearAtInput true leaves only the most recent point on this trace.
		SelectedHeatCapacityTrace = (org.opensourcephysics.displayejs.InteractiveTrace) this.addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"SelectedHeatCapacityTrace")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "HeatCapacityPlottingPanel")
			.setProperty("clearAtInput", "true").setProperty("norepeat", "false").setProperty("connected", "false")
			.setProperty("style", "RECTANGLE").setProperty("markersize", "8").setProperty("secondaryColor", "RED").getObject();
		MagnetisationPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) this.addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"MagnetisationPlottingPanel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "TPlotsPanel")
			.setProperty("autoscaleX", "%_model._method_for_MagnetisationPlottingPanel_autoscaleX()%")
			.setProperty("autoscaleY", "true").setProperty("minimumX", "Tdown").setProperty("maximumX", "Tup")
			.setProperty("xMarginPercentage", "20").setProperty("yMarginPercentage", "20").setProperty("title", "Magnetisation")
			.setProperty("titleFont", "Monospaced,PLAIN,14").setProperty("axesType", "CARTESIAN1").setProperty("fontFactor", "1.3")
			.setProperty("titleX", "T (units of $\\mu$B/k)").setProperty("titleY", "M (units of N$\\mu$)")
			.setProperty("visible", "showMagnetisation").getObject();
		MagnetisationTrace = (org.opensourcephysics.displayejs.InteractiveTrace) this.addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"MagnetisationTrace")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "MagnetisationPlottingPanel")
			.setProperty("norepeat", "false").setProperty("connected", "false").setProperty("style", "RECTANGLE")
			.setProperty("markersize", "4").setProperty("secondaryColor", "BLUE").getObject();
		SelectedMagnetisationTrace = (org.opensourcephysics.displayejs.InteractiveTrace) this.addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"SelectedMagnetisationTrace")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "MagnetisationPlottingPanel")
			.setProperty("clearAtInput", "true").setProperty("norepeat", "false").setProperty("connected", "false")
			.setProperty("style", "RECTANGLE").setProperty("markersize", "8").setProperty("secondaryColor", "RED").getObject();
		// Called last so the remaining elements are added after their parents TPlotsPanel and
		// SecondaryFrame, which were created above.
		this.createControl50();
	}

	/**
	 * Continues the element list from createControl in the same parent-before-child order, adding
	 * the energy plot, its traces and the plot selection panel.
	 */
	private void createControl50() {
		// Shares the Tdown to Tup horizontal binding with the other two temperature plots, but
		// keeps a fixed -1.2 to +1.2 vertical range. It is visible while showEnergy is true.
		EnergyPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) this.addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"EnergyPlottingPanel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "TPlotsPanel")
			.setProperty("autoscaleX", "%_model._method_for_EnergyPlottingPanel_autoscaleX()%").setProperty("autoscaleY", "false")
			.setProperty("minimumX", "Tdown").setProperty("maximumX", "Tup").setProperty("minimumY", "-1.2")
			.setProperty("maximumY", "+1.2").setProperty("xMarginPercentage", "20").setProperty("title", "Energy")
			.setProperty("titleFont", "Monospaced,PLAIN,14").setProperty("axesType", "CARTESIAN1").setProperty("fontFactor", "1.3")
			.setProperty("titleX", "T (units of $\\mu$B/k)").setProperty("titleY", "U (units of N$\\mu$B)")
			.setProperty("visible", "showEnergy").getObject();
		// Like TempTrace, this trace sets clearAtInput false explicitly.
		EnergyTempTrace = (org.opensourcephysics.displayejs.InteractiveTrace) this.addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"EnergyTempTrace")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "EnergyPlottingPanel")
			.setProperty("clearAtInput", "false").setProperty("norepeat", "false").setProperty("connected", "false")
			.setProperty("style", "RECTANGLE").setProperty("markersize", "4").setProperty("secondaryColor", "BLUE").getObject();
		SelectedEnergyTempTrace = (org.opensourcephysics.displayejs.InteractiveTrace) this.addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"SelectedEnergyTempTrace")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "EnergyPlottingPanel")
			.setProperty("clearAtInput", "true").setProperty("norepeat", "false").setProperty("connected", "false")
			.setProperty("style", "RECTANGLE").setProperty("markersize", "8").setProperty("secondaryColor", "RED").getObject();
		// North strip of the second window. GRID:2,1,0,2 stacks the label row above the button row
		// with a 2-pixel gap.
		ShowPanel = (javax.swing.JPanel) this.addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"ShowPanel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north")
			.setProperty("parent", "SecondaryFrame").setProperty("layout", "GRID:2,1,0,2").setProperty("size", "510,65")
			.setProperty("borderType", "LOWERED_ETCHED").setProperty("background", "255,255,192").setProperty("font", "Monospaced,PLAIN,18")
			.getObject();
		UpperPanel = (javax.swing.JPanel) this.addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"UpperPanel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
			.setProperty("parent", "ShowPanel").setProperty("layout", "FLOW:center,0,0").getObject();
		label4 = (javax.swing.JLabel) this.addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"label4")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
			.setProperty("parent", "UpperPanel").setProperty("text", "Display: ").setProperty("font", "Monospaced,PLAIN,18")
			.getObject();
		UpRowPanel = (javax.swing.JPanel) this.addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"UpRowPanel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ShowPanel")
			.setProperty("layout", "FLOW:center,5,0").setProperty("font", "Monospaced,PLAIN,18").getObject();
		// Each radio button is bound to the visibility flag of one plot. This one starts selected,
		// matching the heat capacity plot's visible binding.
		HeatCapacityButton = (javax.swing.JRadioButton) this.addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"HeatCapacityButton")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "UpRowPanel")
			.setProperty("variable", "showHeatCapacity").setProperty("selected", "true").setProperty("text", "Heat Capacity")
			.setProperty("font", "Monospaced,PLAIN,18").getObject();
		MagnetisationButton = (javax.swing.JRadioButton) this.addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"MagnetisationButton")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "UpRowPanel")
			.setProperty("variable", "showMagnetisation").setProperty("text", "Magnetisation").setProperty("font", "Monospaced,PLAIN,18")
			.getObject();
		EnergyButton = (javax.swing.JRadioButton) this.addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"EnergyButton")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "UpRowPanel")
			.setProperty("variable", "showEnergy").setProperty("text", "Energy").setProperty("font", "Monospaced,PLAIN,18")
			.getObject();
	}
}
