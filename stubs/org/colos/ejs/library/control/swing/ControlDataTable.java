// Stand-in for the org.colos.ejs.library library, written for this project (see README.md).
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.DataPanel;

/** A table of the rows that the model appends */
public class ControlDataTable extends ControlElement {
	protected Object createObject() { return new DataPanel(); }

	public void initialize() { ((DataPanel) getObject()).clear(); }

	protected void apply(String property, Object value) {
		DataPanel table = (DataPanel) getObject();
		switch (property) {
			case "norepeat": table.setNorepeat(toBoolean(value)); break;
			case "showRowNumber": table.setShowRowNumber(toBoolean(value)); break;
			case "columnNames": table.setColumnNames((String[]) value); break;
			case "columnFormat": table.setColumnFormats((String[]) value); break;
			default: super.apply(property, value);
		}
	}
}
