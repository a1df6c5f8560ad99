// Stand-in for the org.colos.ejs.library library, written for this project (see README.md).
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** A trace of the points that the model adds, drawn as square markers */
public class ControlTrace extends ControlElement {
	protected Object createObject() { return new InteractiveTrace(); }

	public void initialize() { ((InteractiveTrace) getObject()).clear(); }

	protected void apply(String property, Object value) {
		InteractiveTrace trace = (InteractiveTrace) getObject();
		switch (property) {
			case "markersize": trace.markersize = (int) toDouble(value); break;
			case "secondaryColor": trace.secondaryColor = toColor(value); break;
			case "connected": trace.connected = toBoolean(value); break;
			case "norepeat": trace.norepeat = toBoolean(value); break;
			case "clearAtInput": trace.clearAtInput = toBoolean(value); break;
			default:
				super.apply(property, value);
				return;
		}
		trace.repaint();
	}
}
