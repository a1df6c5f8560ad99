/*
 * Checks what the default model of three dipoles puts into the data table and into the entropy and
 * temperature traces. Each test starts the model through Gui and stops it afterwards.
 */
package ZaltaZa._021F_Models.No3_ParamagnetMultProbEntropy_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PlotsAndTableTest {
	private static final double LN3 = Math.log(3);
	private No3_ParamagnetMultProbEntropy model;

	@AfterEach
	void stop() throws Exception { Gui.stop(model); }

	@Test
	void tableFillsWithOneRowPerMacrostate() throws Exception {
		model = Gui.start();
		JTable table = Gui.table(model._view);
		Gui.waitFor(() -> table.getRowCount() == 4);
		Gui.onEdt(() -> {
			List<String> names = new ArrayList<>();
			for (int column = 0; column < table.getColumnCount(); column++) names.add(table.getColumnName(column));
			assertEquals(List.of("Number Up", "U (units muB)", "M (units Nmu)", "Omega", "S (units k)", "T (units muB/k)", "C (units Nk)"), names);
			// Row 0 is three up: U is -3, M is 1, Omega is 1 and S is ln 1 = 0. The NaN heat
			// capacity matches, because JUnit compares doubles by bits.
			assertArrayEquals(new double[] {3, -3, 1, 1, 0, 0, Double.NaN}, row(table, 0));
			// Rows count down from three up to none.
			for (int row = 0; row < 4; row++) assertEquals(3.0 - row, table.getValueAt(row, 0));
		});
	}

	@Test
	void entropyAndTemperatureTracesHoldEachMacrostate() throws Exception {
		model = Gui.start();
		Gui.onEdt(() -> {
			assertPoints(new double[][] {{1, 0}, {1 / 3.0, LN3}, {-1 / 3.0, LN3}, {-1, 0}}, model._view.EntropyTrace.getPoints());
			// The two all-aligned macrostates come first at temperature 0, then the middle two at
			// -4/ln 3 and 4/ln 3.
			assertPoints(new double[][] {{1, 0}, {-1, 0}, {1 / 3.0, -4 / LN3}, {-1 / 3.0, 4 / LN3}}, model._view.TempTrace.getPoints());
		});
	}

	static double[] row(JTable table, int row) {
		double[] values = new double[table.getColumnCount()];
		// Each cell must hold a Double, or the cast fails.
		for (int column = 0; column < values.length; column++) values[column] = (Double) table.getValueAt(row, column);
		return values;
	}

	static void assertPoints(double[][] expected, List<double[]> points) {
		assertEquals(expected.length, points.size());
		for (int i = 0; i < expected.length; i++) assertArrayEquals(expected[i], points.get(i), 1e-12);
	}
}
