/*
 * Starts the model in ways other than through main, and checks what each route shows. The routes
 * are the look-and-feel options, the model pane, an applet inside a frame, an applet with no
 * frame, switching pages on and off, and looking up HTML pages by locale. After each test, any
 * model kept in the field is stopped and every open frame is disposed.
 */
package ZaltaZa._021F_Models.No3_ParamagnetMultProbEntropy_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import host.AppletHost;

class OtherStartsTest {
	private No3_ParamagnetMultProbEntropy model;

	@AfterEach
	void stop() throws Exception {
		Gui.stop(model);
		// A frame left open would make a later Gui.showing check pass for the wrong test.
		for (Frame frame : Frame.getFrames()) frame.dispose();
	}

	@Test
	void lookAndFeelOptionSetsTheLookAndFeelAndTheDecoration() throws Exception {
		try {
			// The look and feel and the frame decoration are global to the JVM. Without
			// -_doNotDecorateWindows, METAL turns decoration on.
			No3_ParamagnetMultProbEntropy._common_initialization(new String[] {"-_lookAndFeel", "NIMBUS", "-_doNotDecorateWindows"});
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
			assertFalse(JFrame.isDefaultLookAndFeelDecorated());
			No3_ParamagnetMultProbEntropy._common_initialization(new String[] {"-_lookAndFeel", "METAL"});
			assertEquals("Metal", UIManager.getLookAndFeel().getName());
			assertTrue(JFrame.isDefaultLookAndFeelDecorated());
		} finally {
			// Put back the defaults for the tests that follow.
			UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
			JFrame.setDefaultLookAndFeelDecorated(false);
		}
	}

	@Test
	void modelPaneHoldsTheMainContentAndOpensNoMainWindow() throws Exception {
		// Only the window titled "frame" opens. The pane carries the two sliders, and the main
		// window stays hidden.
		JComponent pane = No3_ParamagnetMultProbEntropy.getModelPane(new String[0], new JFrame());
		Gui.waitFor(() -> Gui.showing("frame"));
		Gui.onEdt(() -> {
			assertEquals(2, sliders(pane));
			assertFalse(Gui.showing("Two-State Paramagnet "));
		});
	}

	@Test
	void appletInAFrameHoldsTheViewAndStopPausesIt() throws Exception {
		JFrame frame = new JFrame();
		No3_ParamagnetMultProbEntropyApplet applet = new No3_ParamagnetMultProbEntropyApplet();
		frame.add(applet);
		// The stub passes locale=es as an applet parameter.
		applet.setStub(new AppletHost(new String[] {"locale=es"}));
		applet.init();
		model = (No3_ParamagnetMultProbEntropy) applet._model;
		Gui.onEdt(() -> {
			assertTrue(SwingUtilities.isDescendingFrom(model._view.TopPanel, applet));
			assertTrue(SwingUtilities.isDescendingFrom(model._view.DataTablePanel, applet));
			assertEquals(LocaleItem.getLocaleItem("es"), applet._simulation.getLocaleItem());
			assertTrue(applet._simulation.isPlaying());
			applet.stop();
			assertTrue(applet._simulation.isPaused());
			assertFalse(Gui.showing("frame"));
		});
		// With the field cleared, the after-each step skips onExit and only disposes the frames.
		model = null;
	}

	@Test
	void appletWithoutAFrameHoldsTheMainContentAndResetsTheSimulation() throws Exception {
		No3_ParamagnetMultProbEntropyApplet applet = new No3_ParamagnetMultProbEntropyApplet();
		applet.setStub(new AppletHost(new String[0]));
		applet.init();
		model = (No3_ParamagnetMultProbEntropy) applet._model;
		Gui.waitFor(() -> Gui.showing("frame"));
		Gui.onEdt(() -> {
			assertTrue(SwingUtilities.isDescendingFrom(model._view.TotalDipoleSlider, applet));
			// With no frame around the applet, the main content moves into the applet and its own
			// window stays hidden.
			assertFalse(model._view.MainPlottingFrame.isShowing());
		});
		Gui.waitFor(() -> Gui.table(model._view).getRowCount() == 4);
		Gui.onEdt(() -> {
			// _initialize empties the table. _reset then puts Nup back to its start of 3, and the
			// table fills again.
			applet._initialize();
			assertEquals(0, Gui.table(model._view).getRowCount());
			applet._reset();
			assertEquals(3, model.Nup);
		});
		Gui.waitFor(() -> Gui.table(model._view).getRowCount() == 4);
	}

	@Test
	void evolutionPageSwitchStopsTheTableFilling() throws Exception {
		model = Gui.start();
		Gui.waitFor(() -> Gui.table(model._view).getRowCount() == 4);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The warning for an unknown page goes to System.out, so output is caught here and
		// restored in finally.
		System.setOut(new PrintStream(printed));
		try {
			model._setPageEnabled("No Page", false);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("_setPageEnabled() warning. Page not found: No Page"));
		// Setting Nup to Ndip starts the evolution again. The wait lasts until it has carried Nup
		// below zero with four rows shown.
		Gui.onEdt(() -> model.Nup = model.Ndip);
		Gui.waitFor(() -> Gui.table(model._view).getRowCount() == 4 && model.Nup < 0);

		Gui.onEdt(() -> {
			// With the evolution page off, the table stays empty and Nup stays at 3 for 300 ms.
			model._setPageEnabled("Evol Page", false);
			model.Nup = model.Ndip;
			model._view.dataTable.clear();
		});
		Thread.sleep(300);
		Gui.onEdt(() -> {
			assertEquals(0, Gui.table(model._view).getRowCount());
			assertEquals(3, model.Nup);
		});
	}

	@Test
	void htmlPagesFallBackToTheDefaultLocale() {
		No3_ParamagnetMultProbEntropy._addHtmlPageInfo("Intro", "default", "intro.html", "Intro");
		No3_ParamagnetMultProbEntropy._addHtmlPageInfo("Intro", "es", "intro_es.html", "Intro");
		No3_ParamagnetMultProbEntropy._addHtmlPageInfo("Spanish only", "es", "es.html", "Spanish");
		No3_ParamagnetMultProbEntropy._addHtmlPageInfo("Unknown locale", "xx_unknown", "xx.html", "Unknown");
		LocaleItem spanish = LocaleItem.getLocaleItem("es"), british = LocaleItem.getLocaleItem("en_GB");
		// Intro has a default page, so a British locale falls back to it. Spanish only has none,
		// so it gives null.
		assertEquals(spanish, No3_ParamagnetMultProbEntropy._getHtmlPageClassInfo("Intro", spanish).getLocaleItem());
		assertTrue(No3_ParamagnetMultProbEntropy._getHtmlPageClassInfo("Intro", british).getLocaleItem().isDefaultItem());
		assertNull(No3_ParamagnetMultProbEntropy._getHtmlPageClassInfo("Spanish only", british));
		// A page filed under an unknown locale is not found for the default one.
		assertNull(No3_ParamagnetMultProbEntropy._getHtmlPageClassInfo("Unknown locale", LocaleItem.getLocaleItem("default")));
		assertNull(No3_ParamagnetMultProbEntropy._getHtmlPageClassInfo("No page", spanish));
	}

	private static int sliders(Container container) {
		// Counts the sliders at every depth of nesting, not only the direct children.
		int count = 0;
		for (Component child : container.getComponents()) {
			if (child instanceof JSlider) count++;
			else if (child instanceof Container) count += sliders((Container) child);
		}
		return count;
	}
}
