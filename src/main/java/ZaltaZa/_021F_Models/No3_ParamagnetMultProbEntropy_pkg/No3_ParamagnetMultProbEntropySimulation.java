/*
 * Connects a paramagnet model to its view and runs them as an EJS simulation. The constructor
 * links the model both ways and builds the view. It then fixes the display rate, resets, starts
 * autoplay and applies a locale. Two windows are named, a main plotting frame and a secondary
 * frame. setViewLocale looks up named view elements, sets their titles, label texts, number
 * formats and sizes, and then hands over to the base class.
 */
package ZaltaZa._021F_Models.No3_ParamagnetMultProbEntropy_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Package-private, so it is reached only from code in this package; the model passes itself in and
 * gets this simulation back through its _simulation field.
 */
class No3_ParamagnetMultProbEntropySimulation extends Simulation {
	
	public No3_ParamagnetMultProbEntropySimulation(No3_ParamagnetMultProbEntropy _model, String _reference, Frame _frame, URL _codebase, boolean _exitOnClose) {
		videoUtil = new VideoUtilClass();
		// Only the exact string "true" in the osp_ejs system property turns on EJS mode; a missing
		// property gives null, which also yields false.
		try {
		        setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception invalidProperty) {
			// Reading a system property can throw a SecurityException under a security manager, as
			// in an applet, so any exception falls back to running outside EJS.
			setUnderEjs(false);
		}
		setCodebase(_codebase);
		// create the model as the first onject in the simulation
		setModel(_model);
		// The back-reference is set before the view is built, so the model already points to this
		// simulation while the view constructor runs.
		_model._simulation =this;
		// then create the view
		setView(_model._view = new No3_ParamagnetMultProbEntropyView(this,_reference,_frame));
		if(_model._isApplet()) {
			// The captured window name is the same string that getMainWindow returns and that
			// heads getWindowsList.
			_model._getApplet().captureWindow(_model, "MainPlottingFrame");
		}
		// Set up the simulation
		setFPS(20);
		// The frame rate is fixed at 20 per second, while the number of model steps between
		// redraws comes from the model itself.
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
                // When closing exits, autoplay is switched on before reset; otherwise reset runs
                // first and autoplay follows. Keep each branch's order when editing.
                if(_exitOnClose){
                     setAutoplay(true);
                     reset();
                }
                else {
                     reset();
                     setAutoplay(true);
                }
		// The description panel is rebuilt only after reset and autoplay have been handled in
		// either branch.
		recreateDescriptionPanel();
		// Use the applet's locale parameter when present, otherwise the current locale
                if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
                    else setLocaleItem(getLocaleItem(),false);
	}
        
        @Override
        public List<String> getWindowsList() {
                // A new list is built on each call, so a caller that changes it does not affect
                // later calls.
                List<String> list = new ArrayList<String>();
                list.add("MainPlottingFrame");
                list.add("SecondaryFrame");
                return list;
        }
        
        /**
         * Must stay the same name as the frame captured for applets in the constructor.
         */
        @Override
        public String getMainWindow() {
                return "MainPlottingFrame";
        }
        
	/**
	 * Each setProperty call returns the element, which lets calls chain; all strings here are
	 * fixed English text.
	 */
	@Override
	protected void setViewLocale() {
    // Frames
    getView().getElement("MainPlottingFrame").setProperty("title", "Two-State Paramagnet ").setProperty("size", "731,702");
    
    // Top panels
    getView().getElement("TopPanel");
    // Like TopPanel above, lookups with no setProperty call change nothing in this method.
    getView().getElement("ContainerPanel");
    // The ### placeholders put the slider's value into the label as a whole number, e.g. 40 shows
    // as "Number of Dipoles: 40".
    getView().getElement("TotalDipoleSlider").setProperty("format", "Number of Dipoles: ###").setProperty("size", "330,60");
    getView().getElement("DownDipoleSlider").setProperty("format", "Dipoles Pointing Down: ###").setProperty("size", "330,60");
    
    // Dipole and Magnetic Field Panels
    getView().getElement("DipolePanel");
    getView().getElement("LabelPanel");
    getView().getElement("MagneticLabel").setProperty("text", "Magnetic");
    getView().getElement("FieldLabel").setProperty("text", "Field");
    getView().getElement("FieldDrawingPanel").setProperty("size", "20,80");
    getView().getElement("BFieldArrow");
    getView().getElement("DipoleContainer").setProperty("size", "600,120");
    getView().getElement("label2").setProperty("text", "Example Microstate from Selected Macrostate:");
    getView().getElement("DipoleDrawingPanel").setProperty("size", "600,70");
    getView().getElement("DipoleSet");
    getView().getElement("panel");
    getView().getElement("label").setProperty("text", " Multiplicity of Selected Macrostate: ");
    // The "#" pattern shows the multiplicity with no decimal places.
    getView().getElement("field").setProperty("format", "#");
    getView().getElement("MainPlotPanel");
    
    // Main Plotting Panel
    getView().getElement("EntropyPlottingPanel").setProperty("title", "Entropy").setProperty("titleX", "U (in units of N$\\mu$B)").setProperty("titleY", "S (in units of k)");
    getView().getElement("EntropyTrace");
    getView().getElement("SelectedEntropyTrace");
    getView().getElement("TempPlottingPanel").setProperty("title", "Temperature").setProperty("titleX", "U (in units of N$\\mu$B)").setProperty("titleY", "T (in units of $\\mu$B/k)");
    getView().getElement("TempTrace");
    getView().getElement("SelectedTempTrace");
    
    // Table
    getView().getElement("DataTablePanel");
    getView().getElement("TableTitlePanel");
    getView().getElement("TitleLabel").setProperty("text", "Table of Macrostate Properties");
    getView().getElement("dataTable").setProperty("size", "1100,120");
    
    // More Plots Panel
    getView().getElement("MorePlotsPanel").setProperty("size", "731,38");
    getView().getElement("label3").setProperty("text", "Display: ");
    getView().getElement("TableCheckBox").setProperty("text", " Output in Table ");
    getView().getElement("DisplayMorePlotsCheckBox").setProperty("text", " Additional Plots ");
    
    // Secondary Frame
    getView().getElement("SecondaryFrame").setProperty("title", "frame").setProperty("size", "510,400");
    
    // Scale Panel
    getView().getElement("ScalePanel").setProperty("size", "510,50");
    getView().getElement("TopRowPanel");
    getView().getElement("ScaleTCheckBox");
    getView().getElement("ChoiceLabel").setProperty("text", "Specify Horizontal Scale ");
    // "##.#" shows the lower bound of the horizontal scale with one decimal place, and MaxTField
    // below uses the same pattern.
    getView().getElement("MinTField").setProperty("format", "##.#");
    getView().getElement("TmaxLabel").setProperty("text", "to");
    getView().getElement("MaxTField").setProperty("format", "##.#");
    
    // Temperature Plots Panel
    getView().getElement("TPlotsPanel");
    getView().getElement("HeatCapacityPlottingPanel").setProperty("title", "Heat Capacity").setProperty("titleX", "T (units of $\\mu$B/k)").setProperty("titleY", "C (units of Nk)");
    getView().getElement("HeatCapacityTrace");
    getView().getElement("SelectedHeatCapacityTrace");
    getView().getElement("MagnetisationPlottingPanel").setProperty("title", "Magnetisation").setProperty("titleX", "T (units of $\\mu$B/k)").setProperty("titleY", "M (units of N$\\mu$)");
    getView().getElement("MagnetisationTrace");
    getView().getElement("SelectedMagnetisationTrace");
    getView().getElement("EnergyPlottingPanel").setProperty("title", "Energy").setProperty("titleX", "T (units of $\\mu$B/k)").setProperty("titleY", "U (units of N$\\mu$B)");
    getView().getElement("EnergyTempTrace");
    getView().getElement("SelectedEnergyTempTrace");
    
    // Show Panel
    getView().getElement("ShowPanel").setProperty("size", "510,65");
    getView().getElement("UpperPanel");
    getView().getElement("label4").setProperty("text", "Display: ");
    getView().getElement("UpRowPanel");
    getView().getElement("HeatCapacityButton").setProperty("text", "Heat Capacity");
    getView().getElement("MagnetisationButton").setProperty("text", "Magnetisation");
    getView().getElement("EnergyButton").setProperty("text", "Energy");
    
    // The base class call comes last, after this method's property changes.
    super.setViewLocale();
}
}
