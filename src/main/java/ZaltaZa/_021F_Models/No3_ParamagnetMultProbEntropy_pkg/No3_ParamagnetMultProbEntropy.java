package ZaltaZa._021F_Models.No3_ParamagnetMultProbEntropy_pkg;

import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class No3_ParamagnetMultProbEntropy extends Model {
	public No3_ParamagnetMultProbEntropySimulation _simulation=null;
	public No3_ParamagnetMultProbEntropyView _view=null;
	public No3_ParamagnetMultProbEntropy _model=this;

	static private java.util.Map<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>> __htmlPagesMap;

	/**
	* Utility method to generate the map of HTML pages that are in the help of this class.
	* @param pageName the node unique key
	* @param localeName the locale name
	* @param fileName the name of the file in the reource folder with the page
	* @param pageTitle the page title
	*/
	static public void _addHtmlPageInfo(String pageName, String localeName, String fileName, String pageTitle) {
		// The map is created in the static block below, so it exists before any page is added; a
		// locale name that getLocaleItem does not return is ignored and no entry is added.
		java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> theSet = __htmlPagesMap.get(pageName);
		if (theSet==null) { theSet = new java.util.HashSet<org.colos.ejs.library.utils.HtmlPageInfo>();  __htmlPagesMap.put(pageName,theSet); }
		org.colos.ejs.library.utils.LocaleItem theLocale = org.colos.ejs.library.utils.LocaleItem.getLocaleItem(localeName);
		if (theLocale!=null) theSet.add(new org.colos.ejs.library.utils.HtmlPageInfo(theLocale,fileName,pageTitle));
	}

	/**
	* Looks up the HTML page registered for a key and a locale, falling back to the default locale.
	* @param pageName the node unique key
	* @return the HtmlPageInfo object
	*/
	static public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageClassInfo(String pageName, org.colos.ejs.library.utils.LocaleItem theLocale) {
		java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> theSet = __htmlPagesMap.get(pageName);
		if (theSet==null) return null;
		org.colos.ejs.library.utils.HtmlPageInfo result = null;
		// An exact locale match returns at once; a default-locale entry is only kept as the
		// fallback, and null comes back when neither exists.
		for (org.colos.ejs.library.utils.HtmlPageInfo item : theSet) {
			if (item.getLocaleItem().isDefaultItem()) result = item;
			if (item.getLocaleItem().equals(theLocale)) return item;
		}
		return result;
	}
	/**
	* Gets the HtmlPageInfo, if any, associated to a unique key code and a locale.
	* @param pageName the node unique key
	* @return the HtmlPageInfo object
	*/
	public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageInfo(String pageName, org.colos.ejs.library.utils.LocaleItem theLocale) {
		return No3_ParamagnetMultProbEntropy._getHtmlPageClassInfo(pageName,theLocale);
	}

	/**
	* Gets the path of the EJS model on which this class is based.
	* @return String
	*/
	static public String _getEjsModel() { return "/My EJS Thermal Stuff/3021F Models/No3_ParamagnetMultProbEntropy.ejs"; }

	/**
	* Gets the working directory of the EJS model on which this class is based.
	* @return String
	*/
	static public String _getModelDirectory() { return "My EJS Thermal Stuff/3021F Models/"; }

	/**
	* Gets the dimension of the EJS applet on which this class is based.
	* @return Dimension
	*/
	static public java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(731,725); }

	/**
	* Gets the resources copied in the EJS model on which this class is based.
	* @return Set<String>
	*/
	static public java.util.Set<String> _getEjsResources() { return new java.util.HashSet<String>(); }

	/**
	* Common initialization for application, applet or main program
	* @param arg String[]
	* @return  boolean
	*/
	static public boolean _common_initialization(String[] arg) {
		// Process arguments starting with '-_'
		boolean _decorateWindows = true;
		String _lookAndFeel = null;
		if (arg!=null) {
			for (int i=0;i<arg.length;i++) {
				// The look-and-feel name is the following argument, and the pre-increment makes
				// the loop skip it.
				if (arg[i].equals("-_lookAndFeel")) { _lookAndFeel = arg[++i]; }
				else if (arg[i].equals("-_decorateWindows")) { _decorateWindows = true; }
				else if (arg[i].equals("-_doNotDecorateWindows")) { _decorateWindows = false; }
			}
		}
		// The decoration flag takes effect only together with a look-and-feel name.
		if (_lookAndFeel!=null) { OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel); }

		// Set VAR_PATH
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(_getModelDirectory());

		// Load external library if running as an application
		boolean library_found = false;
		try {
			// Whether or not this property is set, the library path ends up set to the same
			// folder.
			if (System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary("C:/Program Files/EJS_4.3.7/bin/config/"); 
				library_found = true;
			}
		} catch (Exception e) {	library_found = false; }

		// Set screen
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); }
		catch (Exception e) {}

		if (!library_found) Simulation.setPathToLibrary("C:/Program Files/EJS_4.3.7/bin/config/"); 

		return true;
	}

	/**
	* Main program (Application) launcher
	* @param arg String[] the initialization parameters
	*/
	static public void main(java.lang.String[] arg) {
		if ( _common_initialization(arg)) new No3_ParamagnetMultProbEntropy(arg);
		else if (!OSPRuntime.isLauncherMode()) System.exit(-1);
	}

	static public JComponent getModelPane(String[] arg, JFrame container) {
		if ( !_common_initialization(arg)) return null;
		No3_ParamagnetMultProbEntropy model = new No3_ParamagnetMultProbEntropy("MainPlottingFrame", container,null,null, arg, true);
		return (JComponent) model._getView().getComponent("MainPlottingFrame");
	}

	/**
	* Constructor without arguments (needed for instantiation via class.newInstance();)
	*/
	public No3_ParamagnetMultProbEntropy() {
		// With no arguments and exitOnClose false, closing the window does not end the program.
		this(null,null,null,null,null,false);
	}

	/**
	* The main constructor
	* @param arg String[]
	*/
	public No3_ParamagnetMultProbEntropy(String[] arg) {
		this(null, null,null, null, arg, true);
	}

					/**
					* Constructor from a given Frame, URL and parameters
					* @param fname String the name of the frame element to build as a panel
					* @param frame Frame the parent frame
					* @param codeBase URL (applet)
					* @param launcher LauncherApplet (applet)
					* @param arg String[] the initialization parameters
					* @param exitOnClose boolean whether the window closingi causes exit
					*/
					public No3_ParamagnetMultProbEntropy(String fname, Frame frame, java.net.URL codeBase, LauncherApplet launcher, String[] arg, boolean exitOnClose) {
						// Windows stay hidden until the simulation is built and the arguments are
						// processed, and are released at the end.
						ControlWindow.setKeepHidden(true);
						__theArguments = arg;
						__theApplet = launcher;
						// Run with dot decimal separator
						java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();
						if (numberFormat instanceof java.text.DecimalFormat) { java.text.DecimalFormat theDecimalFormat = (java.text.DecimalFormat) numberFormat; java.text.DecimalFormatSymbols theSymbols = theDecimalFormat.getDecimalFormatSymbols(); theSymbols.setDecimalSeparator('.'); theDecimalFormat.setDecimalFormatSymbols(theSymbols); }
		_simulation = new No3_ParamagnetMultProbEntropySimulation(this,fname,frame,codeBase,exitOnClose);
		_view = (No3_ParamagnetMultProbEntropyView) _simulation.getView();
		_simulation.processArguments(arg);
		ControlWindow.setKeepHidden(false);
	} 

	/**
	* Gets the path of the EJS model on which this class is based.
	* @return String
	*/
	public String _getClassEjsModel() { return _getEjsModel(); }

	/**
	* Gets the resources copied in the EJS model on which this class is based.
	* @return Set<String>
	*/
	public java.util.Set<String> _getClassEjsResources() { return _getEjsResources(); }

	/**
	* Gets the working directory of the EJS model on which this class is based.
	* @return String
	*/
	public String _getClassModelDirectory() { return _getModelDirectory(); }

	public View _getView() { return _view; }
	public Simulation _getSimulation() { return _simulation; }
	/**
	 * One step per repaint, so each new table row is shown as its own frame.
	 */
	public int _getPreferredStepsPerDisplay() { return 1; }

	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		// Ndip is set before Nup and NupSelected, which start equal to it.
		Ndip = 3;
		NdipMax = 100;
		// These arrays are indexed by the number of up dipoles, 0..NdipMax inclusive, hence the
		// extra slot.
		Omega = new double[NdipMax+1];
		Entropy = new double[NdipMax+1];
		Energy = new double[NdipMax+1];
		Magnetisation = new double[NdipMax+1];
		Temp = new double[NdipMax+1];
		HeatCapacity = new double[NdipMax+1];
		dataRow = new double[7];
		Nup = Ndip;
		Tup = 20.0;
		Tdown = -20.0;
		TRange = false;
		NdownSelected = 0;
		NupSelected = Ndip;
		ShowMorePlots = true;
		// The per-dipole arrays hold one entry per dipole, so NdipMax slots.
		xdip = new double[NdipMax];
		ydip = new double[NdipMax];
		ldip = new double[NdipMax];
		showTable = true;
		showHeatCapacity = false;
		showMagnetisation = false;
		showEnergy = false;
	}

	public void _initializeSolvers() {
	}

	public void _initializeModel() {
		// The flag is cleared first so a break requested in an earlier call does not stop this
		// one.
		__shouldBreak = false;
		if (_isEnabled_initialization1) _initialization1();
		if (__shouldBreak) return;
		_initializeSolvers();
	}

	public void _automaticResetSolvers() {
	}

	public void _resetSolvers() {
	}

	public void _stepModel() {
		__shouldBreak = false;
		if (_isEnabled_evolution1) _evolution1();
		if (__shouldBreak) return;
	}

	public void _updateModel() {
		__shouldBreak = false;
		if (_isEnabled_constraints1) _constraints1();
		if (__shouldBreak) return;
	}

	/**
	 * After this the arrays are null, so _resetModel must run before the model steps or recomputes
	 * again.
	 */
	public void _freeMemory() {
		Omega = null;
		Entropy = null;
		Energy = null;
		Magnetisation = null;
		Temp = null;
		HeatCapacity = null;
		dataRow = null;
		xdip = null;
		ydip = null;
		ldip = null;
		// Call the garbage collector
		System.gc();
	}

	static {
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();
		__htmlPagesMap = new java.util.HashMap<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>>();
	}

/**
* Model variables
*/
public int Ndip=3;
public int NdipMax=100;
public double Omega[];
public double Entropy[];
public double Energy[];
public double Magnetisation[];
public double Temp[];
public double HeatCapacity[];
public double dataRow[];
/**
 * Field initialisers run in order, so this takes Ndip's initial value of 3.
 */
public int Nup=Ndip;
public double Tup=20;
public double Tdown=-20;
public boolean TRange=false;
public int NdownSelected=0;
public int NupSelected=Ndip;
public boolean ShowMorePlots=true;
public double xdip[];
public double ydip[];
public double ldip[];
public boolean showTable=true;
public boolean showHeatCapacity=false;
public boolean showMagnetisation=false;
public boolean showEnergy=false;

private boolean _isEnabled_initialization1 = true;
private boolean _isEnabled_evolution1 = true;
private boolean _isEnabled_constraints1 = true;
public void _setPageEnabled(java.lang.String pageName, boolean enabled) {
	boolean pageFound = false;
	if ("Init Page".equals(pageName)) {
		pageFound = true;
		_isEnabled_initialization1 = enabled;
	}
	if ("Evol Page".equals(pageName)) {
		pageFound = true;
		_isEnabled_evolution1 = enabled;
	}
	if ("FixRel Page".equals(pageName)) {
		pageFound = true;
		_isEnabled_constraints1 = enabled;
	}
	if (!pageFound)
		System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
}

public void _initialization1() {
    MultiplicityCalc();
    DipolePositions(Ndip);
}

public void _evolution1() {
    // The table is cleared only on the first row of a sweep. Each step adds one row and lowers
    // Nup, giving Ndip+1 rows from all-up to all-down, and stepping stops once Nup goes below 0.
    if(Nup == Ndip) _view.dataTable.clear();
    if(Nup>=0){
        dataRow[0] = Nup;
        dataRow[1] = Energy[Nup];
        // Magnetisation and heat capacity are shown per dipole; the other columns are totals.
        dataRow[2] = Magnetisation[Nup]/Ndip;
        dataRow[3] = Omega[Nup];
        dataRow[4] = Entropy[Nup];
        dataRow[5] = Temp[Nup];
        dataRow[6] = HeatCapacity[Nup]/Ndip;
        Nup-=1;
        _view.dataTable.appendRow(dataRow);
    }
}

public void _constraints1() {
    // NdownSelected ranges over 0..Ndip (the slider maximum), so NupSelected stays a valid index.
    NupSelected = Ndip - NdownSelected;
}

/**
 * Computed in double, and 0 and 1 both give 1. 100! is about 9.3e157, well within double range for
 * NdipMax = 100.
 */
public double Factorial(int n){
    if(n<=1){
        return 1.0;
    }
    else{
        return n*Factorial(n-1);
    }
}

/**
 * Binomial coefficient. With N=3 and Nup=1 it is 6/(1*2) = 3.
 */
public double TwoStateParamagnetMultiplicity(int N, int Nup){
    return Factorial(N)/(Factorial(Nup)*Factorial(N-Nup));
}

public void MultiplicityCalc(){
    // All NdipMax+1 entries are zeroed so values left from a larger Ndip do not remain.
    for(int i= 0; i<= NdipMax; i++){
        Omega[i] = 0.0;
        Entropy[i] = 0.0;
        Energy[i] = 0.0;
        Magnetisation[i] = 0.0;
        Temp[i] = 0.0;
        HeatCapacity[i] = 0.0;
    }
    //Energy and Entropy Calculations
    for(int i= 0; i<=Ndip; i++){
        // Energy is Ndip-2i and magnetisation 2i-Ndip. With Ndip=3 and i=1 that gives U=1 and
        // M=-1.
        Energy[i] = (-i + (Ndip-i));
        Magnetisation[i] = i - (Ndip-i);
        Omega[i] = TwoStateParamagnetMultiplicity(Ndip,i);
        Entropy[i] = Math.log(Omega[i]);
        _view.EntropyTrace.addPoint(Energy[i]/Ndip,Entropy[i]);
    }
    //Temperature calculations
    Temp[0] = 0;
    _view.TempTrace.addPoint(Energy[0]/Ndip,Temp[0]);
    _view.MagnetisationTrace.addPoint(Temp[0],Magnetisation[0]/Ndip);
    _view.EnergyTempTrace.addPoint(Temp[0], Energy[0]/Ndip);
    Temp[Ndip] = 0;
    _view.TempTrace.addPoint(Energy[Ndip]/Ndip,Temp[Ndip]);
    _view.MagnetisationTrace.addPoint(Temp[Ndip],Magnetisation[Ndip]/Ndip);
    _view.EnergyTempTrace.addPoint(Temp[Ndip], Energy[Ndip]/Ndip);
    // For even Ndip the entropies on either side of the middle are equal, so the difference would
    // divide by zero; the middle is set to +infinity and the loop skips it. For odd Ndip, Ndip/2.0
    // is never an integer index, so nothing is skipped.
    if(Ndip%2 == 0){
        Temp[Ndip/2] = Double.POSITIVE_INFINITY;
    }
    for(int i=1;i<=Ndip-1;i++){
        if(i!=Ndip/2.0){
            // Central difference dU/dS. With Ndip=3, U=[3,1,-1,-3] and S=[0,ln3,ln3,0], so T[1] =
            // -4/ln3 ≈ -3.64 and T[2] ≈ +3.64.
            Temp[i] = (Energy[i+1]-Energy[i-1])/(Entropy[i+1]-Entropy[i-1]);
            _view.TempTrace.addPoint(Energy[i]/Ndip,Temp[i]);
            _view.EnergyTempTrace.addPoint(Temp[i], Energy[i]/Ndip);
            _view.MagnetisationTrace.addPoint(Temp[i],Magnetisation[i]/Ndip);
        }
    }
    //Heat Capacity Calculations
    HeatCapacity[0] = Double.NaN;
    HeatCapacity[Ndip] = Double.NaN;
    // Heat capacity dU/dT uses the temperatures on both sides. It is NaN at the ends, at the
    // middle, and next to an infinite temperature; only finite values are plotted. With Ndip=2 the
    // only interior point is the middle, so every entry is NaN.
    for(int i=1;i<=Ndip-1;i++){
        if(i!=Ndip/2.0){
            if(!(Double.isNaN(Temp[i+1])) && !(Double.isNaN(Temp[i-1])) && !(Double.isInfinite(Temp[i+1])) && !(Double.isInfinite(Temp[i-1]))){
                HeatCapacity[i] = (Energy[i+1]- Energy[i-1])/(Temp[i+1]-Temp[i-1]);
                _view.HeatCapacityTrace.addPoint(Temp[i],HeatCapacity[i]/Ndip);
            }
            else{
                HeatCapacity[i] = Double.NaN;
            }
        }
        else{
            HeatCapacity[i] = Double.NaN;
        }
    }
}

/**
 * Dipole positions for visualisation
**/
public void DipolePositions(int Nup){
    for(int i=0; i<Ndip; i++){
        // x depends on NdipMax, not Ndip. With NdipMax=100 the step is 9.55/99 ≈ 0.0965, so index
        // 99 sits at 9.80.
        xdip[i] = 0.25+i*9.55/(NdipMax-1);
        // y and the arrow direction are filled from the last index backwards, so the Nup up
        // dipoles sit at indices Ndip-Nup..Ndip-1. Entries at Ndip and above are left untouched.
        int n = Ndip-1-i;
        if(i<Nup){
            ydip[n]= -0.75;
            ldip[n]= 1.0;
        }
        else{
            ydip[n]= 0.25;
            ldip[n]= -1.0;
        }
    }
}

public void _method_for_TotalDipoleSlider_pressaction() {
    _view.SelectedTempTrace.clear();
    _view.SelectedEnergyTempTrace.clear();
    _view.SelectedEntropyTrace.clear();
    _view.SelectedHeatCapacityTrace.clear();
    _view.SelectedMagnetisationTrace.clear();
    // The traces are emptied here because MultiplicityCalc only appends points when the slider is
    // released.
    _view.TempTrace.clear();
    _view.EnergyTempTrace.clear();
    _view.EntropyTrace.clear();
    _view.HeatCapacityTrace.clear();
    _view.MagnetisationTrace.clear();
    _view.dataTable.clear();
    _pause();
    NdownSelected = 0;
    DipolePositions(Ndip);

}

public void _method_for_TotalDipoleSlider_dragaction() {
    _pause();
    DipolePositions(Ndip);
}

public void _method_for_TotalDipoleSlider_action() {
    DipolePositions(Ndip);
    MultiplicityCalc();
    NdownSelected = 0;
    // Resetting Nup to Ndip restarts the table sweep, and its first step clears the table.
    Nup = Ndip;
    _play();
}

/**
 * This maximum keeps NupSelected within 0..Ndip.
 */
public double _method_for_DownDipoleSlider_maximum() {
    return Ndip;
}

public void _method_for_DownDipoleSlider_pressaction() {
    // The selected traces gain points and are not cleared, so moving the slider draws a path.
    _view.SelectedTempTrace.addPoint(Energy[NupSelected]/Ndip,Temp[NupSelected]);
    _view.SelectedEnergyTempTrace.addPoint(Temp[NupSelected],Energy[NupSelected]/Ndip);
    _view.SelectedEntropyTrace.addPoint(Energy[NupSelected]/Ndip,Entropy[NupSelected]);
    _view.SelectedHeatCapacityTrace.addPoint(Temp[NupSelected],HeatCapacity[NupSelected]/Ndip);
    _view.SelectedMagnetisationTrace.addPoint(Temp[NupSelected],Magnetisation[NupSelected]/Ndip);
}

public void _method_for_DownDipoleSlider_dragaction() {
    _view.SelectedTempTrace.addPoint(Energy[NupSelected]/Ndip,Temp[NupSelected]);
    _view.SelectedEnergyTempTrace.addPoint(Temp[NupSelected],Energy[NupSelected]/Ndip);
    _view.SelectedEntropyTrace.addPoint(Energy[NupSelected]/Ndip,Entropy[NupSelected]);
    _view.SelectedHeatCapacityTrace.addPoint(Temp[NupSelected],HeatCapacity[NupSelected]/Ndip);
    _view.SelectedMagnetisationTrace.addPoint(Temp[NupSelected],Magnetisation[NupSelected]/Ndip);
    DipolePositions(NupSelected);
}

public void _method_for_DownDipoleSlider_action() {
    _view.SelectedTempTrace.addPoint(Energy[NupSelected]/Ndip,Temp[NupSelected]);
    _view.SelectedEnergyTempTrace.addPoint(Temp[NupSelected],Energy[NupSelected]/Ndip);
    _view.SelectedEntropyTrace.addPoint(Energy[NupSelected]/Ndip,Entropy[NupSelected]);
    _view.SelectedHeatCapacityTrace.addPoint(Temp[NupSelected],HeatCapacity[NupSelected]/Ndip);
    _view.SelectedMagnetisationTrace.addPoint(Temp[NupSelected],Magnetisation[NupSelected]/Ndip);
    DipolePositions(NupSelected);
}

public double _method_for_field_variable() {
    return Omega[NupSelected];
}

public boolean _method_for_TempPlottingPanel_autoscaleY() {
    return !TRange;
}

public String[] _method_for_dataTable_columnNames() {
	// Eight names and formats against the seven dataRow values; after the leading "#", the order
	// matches dataRow indices 0..6.
	return new String[]{"#","Number Up","U (units muB)","M (units Nmu)","Omega","S (units k)","T (units muB/k)","C (units Nk)"};
}

public String[] _method_for_dataTable_columnFormat() {
	return new String[]{"000.","0.","0.","0.000","0.","0.00","0.000","0.000"};
}

public void _method_for_ScaleTCheckBox_actionon() {
    Tdown = -20;
    Tup = 20;
}

public void _method_for_ScaleTCheckBox_actionoff() {
    Tdown = 0;
    Tup = 0;
}

public boolean _method_for_HeatCapacityPlottingPanel_autoscaleX() {
    return !TRange;
}

public boolean _method_for_MagnetisationPlottingPanel_autoscaleX() {
    return !TRange;
}

public boolean _method_for_EnergyPlottingPanel_autoscaleX() {
    return !TRange;
}

}
