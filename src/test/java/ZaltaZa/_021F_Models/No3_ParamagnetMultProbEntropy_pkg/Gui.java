package ZaltaZa._021F_Models.No3_ParamagnetMultProbEntropy_pkg;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JSlider;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicSliderUI;

/** Starts the model as main does and drives its Swing components as a user would, on the event thread */
class Gui {
	interface Action { void run() throws Exception; }

	static No3_ParamagnetMultProbEntropy start(String... args) {
		No3_ParamagnetMultProbEntropy._common_initialization(args);
		return new No3_ParamagnetMultProbEntropy(args);
	}

	static void stop(No3_ParamagnetMultProbEntropy model) throws Exception {
		if (model != null) onEdt(() -> model._simulation.onExit());
	}

	static void onEdt(Action action) throws Exception {
		onEdt(() -> { action.run(); return null; });
	}

	static <T> T onEdt(Callable<T> callable) throws Exception {
		AtomicReference<T> result = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			try { result.set(callable.call()); } catch (Exception e) { throw new IllegalStateException(e); }
		});
		return result.get();
	}

	/** Waits up to five seconds for the condition, checked on the event thread */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			if (onEdt(condition)) return;
		}
		fail("condition not met in 5 s");
	}

	static boolean showing(String title) {
		for (Frame frame : Frame.getFrames()) if (title.equals(frame.getTitle()) && frame.isShowing()) return true;
		return false;
	}

	static JTable table(No3_ParamagnetMultProbEntropyView view) { return (JTable) view.dataTable.getViewport().getView(); }

	/** Presses the mouse on the knob, drags it until the slider shows value, and lets go */
	static void drag(JSlider slider, int value) throws Exception {
		press(slider);
		dragAndRelease(slider, value);
	}

	static void press(JSlider slider) throws Exception {
		onEdt(() -> mouse(slider, MouseEvent.MOUSE_PRESSED, x(slider, slider.getValue())));
	}

	/** Drags the pressed knob until the slider shows value, and lets go */
	static void dragAndRelease(JSlider slider, int value) throws Exception {
		onEdt(() -> {
			int x = x(slider, value);
			for (int i = 0; i < 10 && slider.getValue() != value; i++, x += slider.getValue() < value ? 1 : -1) mouse(slider, MouseEvent.MOUSE_DRAGGED, x);
			mouse(slider, MouseEvent.MOUSE_RELEASED, x);
		});
	}

	/** The middle of the pixels where the knob stands for value */
	private static int x(JSlider slider, int value) {
		BasicSliderUI ui = (BasicSliderUI) slider.getUI();
		int first = -1, last = -1;
		for (int x = 0; x < slider.getWidth(); x++) {
			if (ui.valueForXPosition(x) != value) continue;
			if (first < 0) first = x;
			last = x;
		}
		return (first + last) / 2;
	}

	private static void mouse(JSlider slider, int id, int x) {
		Insets insets = slider.getInsets();
		int y = insets.top + (slider.getHeight() - insets.top - insets.bottom) / 2;
		int modifiers = id == MouseEvent.MOUSE_RELEASED ? 0 : InputEvent.BUTTON1_DOWN_MASK;
		slider.dispatchEvent(new MouseEvent(slider, id, System.currentTimeMillis(), modifiers, x, y, 1, false, MouseEvent.BUTTON1));
	}
}
