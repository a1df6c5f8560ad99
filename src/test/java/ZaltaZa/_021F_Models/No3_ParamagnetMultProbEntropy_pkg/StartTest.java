/*
 * Starts the model as main does and waits for both windows. It then checks that the first four
 * multiplicities are 1, 3, 3, 1, the ways to choose up dipoles among three.
 */
package ZaltaZa._021F_Models.No3_ParamagnetMultProbEntropy_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class StartTest {
	private No3_ParamagnetMultProbEntropy model;

	@AfterEach
	void stop() throws Exception { Gui.stop(model); }

	@Test
	void startShowsBothWindowsAndTheMultiplicitiesOfThreeDipoles() throws Exception {
		model = Gui.start();
		Gui.waitFor(() -> Gui.showing("Two-State Paramagnet ") && Gui.showing("frame"));
		// copyOf compares just the first four entries of Omega.
		assertArrayEquals(new double[] {1, 3, 3, 1}, Arrays.copyOf(model.Omega, 4));
	}
}
