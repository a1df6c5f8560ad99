// Stand-in for the org.opensourcephysics library, written for this project (see README.md).
package org.opensourcephysics.display;

import java.awt.Component;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A table of rows of numbers. The first column name and format are those of the row-number column,
 * shown only while showRowNumber is true; each column shows its numbers through its format.
 */
public class DataPanel extends JScrollPane {
	private final List<double[]> rows = new ArrayList<>();
	private String[] names = {}, patterns = {};
	private DecimalFormat[] formats = {};
	private boolean rowNumber, norepeat;
	private final AbstractTableModel model = new AbstractTableModel() {
		public int getRowCount() { return rows.size(); }

		public int getColumnCount() { return Math.max(0, names.length - first()); }

		public String getColumnName(int column) { return names[column + first()]; }

		public Object getValueAt(int row, int column) {
			int index = column + first() - 1;
			if (index < 0) return row;
			return index < rows.get(row).length ? rows.get(row)[index] : null;
		}
	};

	public DataPanel() {
		JTable table = new JTable(model);
		table.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
			public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focused, int row, int column) {
				int index = column + first();
				if (value instanceof Number && index < formats.length) value = formats[index].format(value);
				return super.getTableCellRendererComponent(table, value, selected, focused, row, column);
			}
		});
		setViewportView(table);
	}

	/** The index of the first name shown */
	private int first() { return rowNumber ? 0 : 1; }

	/** Adds a copy of the row; with norepeat, a row equal to the last one is skipped */
	public void appendRow(double[] row) {
		if (norepeat && !rows.isEmpty() && Arrays.equals(rows.get(rows.size() - 1), row)) return;
		rows.add(row.clone());
		model.fireTableRowsInserted(rows.size() - 1, rows.size() - 1);
	}

	public void clear() {
		rows.clear();
		model.fireTableDataChanged();
	}

	public void setColumnNames(String[] names) {
		if (Arrays.equals(names, this.names)) return;
		this.names = names;
		model.fireTableStructureChanged();
	}

	public void setColumnFormats(String[] patterns) {
		if (Arrays.equals(patterns, this.patterns)) return;
		this.patterns = patterns;
		formats = Arrays.stream(patterns).map(DecimalFormat::new).toArray(DecimalFormat[]::new);
		repaint();
	}

	public void setShowRowNumber(boolean show) {
		if (show == rowNumber) return;
		rowNumber = show;
		model.fireTableStructureChanged();
	}

	public void setNorepeat(boolean norepeat) { this.norepeat = norepeat; }
}
