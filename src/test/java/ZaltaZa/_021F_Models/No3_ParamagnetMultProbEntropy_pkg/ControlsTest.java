/*
 * Drives the running model's controls on the Swing event thread and checks the model fields,
 * traces and table that each control changes. Before each test, Gui.start opens the model with its
 * default three dipoles. The setup then waits until the table holds the four macrostates and the
 * second window shows. After each test, the simulation's onExit runs. Each test begins from that
 * same state, so none depends on another.
 */
package ZaltaZa._021F_Models.No3_ParamagnetMultProbEntropy_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

class ControlsTest {
	private No3_ParamagnetMultProbEntropy model;
	private No3_ParamagnetMultProbEntropyView view;

	@BeforeEach
	void start() throws Exception {
		model = Gui.start();
		view = model._view;
		// The table fills while the simulation runs, not during start, so reading the view before
		// both conditions hold would see a partial table.
		Gui.waitFor(() -> Gui.table(view).getRowCount() == 4 && view.SecondaryFrame.isShowing());
	}

	@AfterEach
	void stop() throws Exception { Gui.stop(model); }

	@Test
	void numberOfDipolesSliderRecomputesPlotsAndTable() throws Exception {
		// A press alone, with the value unchanged, already empties the entropy trace and the
		// table.
		Gui.press(view.TotalDipoleSlider);
		Gui.onEdt(() -> {
			assertTrue(view.EntropyTrace.getPoints().isEmpty());
			assertEquals(0, Gui.table(view).getRowCount());
		});
		Gui.dragAndRelease(view.TotalDipoleSlider, 10);
		// Ten dipoles give eleven macrostates, from ten up down to none, so the table is complete
		// at eleven rows.
		Gui.waitFor(() -> Gui.table(view).getRowCount() == 11);
		Gui.onEdt(() -> {
			assertEquals(10, model.Ndip);
			// Omega[5] is the multiplicity of five up among ten, 10 choose 5 = 252.
			assertEquals(252, model.Omega[5]);
			assertEquals(11, view.EntropyTrace.getPoints().size());
			// with an even number of dipoles the middle macrostate has an infinite temperature and is
			// left out, and so are the heat capacities beside it
			assertEquals(10, view.TempTrace.getPoints().size());
			assertEquals(6, view.HeatCapacityTrace.getPoints().size());
			// Rows count down from ten up, so row 5 is the middle macrostate with five up, and
			// column 5 is its temperature.
			assertEquals(Double.POSITIVE_INFINITY, Gui.table(view).getValueAt(5, 5));
		});
	}

	@Test
	void macrostateSliderSelectsAMacrostate() throws Exception {
		// With three dipoles, one down leaves two up.
		Gui.drag(view.DownDipoleSlider, 1);
		Gui.onEdt(() -> {
			assertEquals(2, model.NupSelected);
			assertEquals("3", view.field.getText());
			for (InteractiveTrace trace : List.of(view.SelectedEntropyTrace, view.SelectedTempTrace, view.SelectedHeatCapacityTrace,
					view.SelectedMagnetisationTrace, view.SelectedEnergyTempTrace)) assertEquals(1, trace.getPoints().size());
			assertArrayEquals(new double[] {-1 / 3.0, Math.log(3)}, view.SelectedEntropyTrace.getPoints().get(0), 1e-12);
			// the set gives each arrow's start and end in turn
			List<double[]> ends = view.DipoleSet.getPoints();
			int up = 0, down = 0;
			// Each pair counts as up when its end lies higher than its start.
			for (int i = 0; i < ends.size(); i += 2) {
				if (ends.get(i + 1)[1] > ends.get(i)[1]) up++;
				else down++;
			}
			assertEquals(2, up);
			assertEquals(1, down);
		});
		Gui.drag(view.TotalDipoleSlider, 10);
		// The macrostate slider's range follows the new number of dipoles.
		Gui.onEdt(() -> assertEquals(10, view.DownDipoleSlider.getMaximum()));
	}

	@Test
	void checkBoxesAndClosingShowAndHideTheTableAndTheWindowFrame() throws Exception {
		// doClick fires the listeners at once on this thread, so each state can be checked on the
		// next line.
		Gui.onEdt(() -> {
			view.TableCheckBox.doClick();
			assertFalse(model.showTable || view.TableTitlePanel.isVisible() || view.dataTable.isVisible());
			view.TableCheckBox.doClick();
			assertTrue(model.showTable && view.TableTitlePanel.isVisible() && view.dataTable.isVisible());
			view.DisplayMorePlotsCheckBox.doClick();
			assertFalse(model.ShowMorePlots || view.SecondaryFrame.isShowing());
			view.DisplayMorePlotsCheckBox.doClick();
			assertTrue(model.ShowMorePlots && view.SecondaryFrame.isShowing());
			Window frame = (Window) view.SecondaryFrame;
			// Closing the window through its own event also clears the flag and the check box, not
			// just the visibility.
			frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
			assertFalse(model.ShowMorePlots || view.DisplayMorePlotsCheckBox.isSelected() || frame.isShowing());
		});
	}

	@Test
	void radioButtonsShowAndHideTheirPlots() throws Exception {
		Gui.onEdt(() -> {
			AbstractButton[] buttons = {view.HeatCapacityButton, view.MagnetisationButton, view.EnergyButton};
			PlottingPanel2D[] plots = {view.HeatCapacityPlottingPanel, view.MagnetisationPlottingPanel, view.EnergyPlottingPanel};
			// A second click hides the plot again, so each button toggles only its own panel.
			for (int i = 0; i < 3; i++) {
				assertFalse(plots[i].isVisible());
				buttons[i].doClick();
				assertTrue(plots[i].isVisible());
				buttons[i].doClick();
				assertFalse(plots[i].isVisible());
			}
		});
	}

	@Test
	void temperatureScaleFixesTheRangeOfTheTemperaturePlots() throws Exception {
		PlottingPanel2D[] plots = {view.HeatCapacityPlottingPanel, view.MagnetisationPlottingPanel, view.EnergyPlottingPanel};
		Gui.onEdt(() -> {
			// Switching the scale on fixes the range to -20..20 on the x axis of the three plots
			// and the y axis of the temperature plot.
			view.ScaleTCheckBox.doClick();
			assertEquals(-20, model.Tdown);
			assertEquals(20, model.Tup);
			assertTrue(view.MinTField.isVisible() && view.MaxTField.isVisible() && view.TmaxLabel.isVisible());
			assertTrue(view.MinTField.isEditable() && view.MaxTField.isEditable());
			assertEquals("20", view.MaxTField.getText());
			for (PlottingPanel2D plot : plots) assertTrue(!plot.autoscaleX && plot.minimumX == -20 && plot.maximumX == 20);
			assertTrue(!view.TempPlottingPanel.autoscaleY && view.TempPlottingPanel.minimumY == -20 && view.TempPlottingPanel.maximumY == 20);

			view.MaxTField.setText("5");
			// postActionEvent runs the field's action as pressing Enter would, which passes the
			// new maximum to the model and the plots.
			view.MaxTField.postActionEvent();
			assertEquals(5, model.Tup);
			for (PlottingPanel2D plot : plots) assertEquals(5, plot.maximumX);
			assertEquals(5, view.TempPlottingPanel.maximumY);

			view.MaxTField.setText("abc");
			// Text that is not a number leaves Tup at 5 and puts the last good value back into the
			// field.
			view.MaxTField.postActionEvent();
			assertEquals(5, model.Tup);
			assertEquals("5", view.MaxTField.getText());

			// Switching off sets both limits to 0, hides the fields and gives autoscaling back to
			// the plots.
			view.ScaleTCheckBox.doClick();
			assertEquals(0, model.Tdown);
			assertEquals(0, model.Tup);
			assertFalse(view.MinTField.isVisible() || view.MaxTField.isVisible());
			for (PlottingPanel2D plot : plots) assertTrue(plot.autoscaleX);
			assertTrue(view.TempPlottingPanel.autoscaleY);
		});
	}
}
