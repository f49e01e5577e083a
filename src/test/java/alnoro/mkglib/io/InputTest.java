/*
 * Holds eleven keys through xdotool and checks Input's reports while they are held and after
 * release.
 */
package alnoro.mkglib.io;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import alnoro.mkglib.DisplayTest;
import alnoro.mkglib.Screen;

class InputTest extends DisplayTest {

	@Test
	void heldKeysAreReportedLowestFirst() throws Exception {
		Screen screen = new Screen(800, 600, "Input", false);
		String keys = "q w e r t y u i o p a";
		int[] held;
		try {
			run("xdotool mousemove 400 300 keydown " + keys);
			// Updates repeatedly so the held keys reach Input.
			for (int i = 0; i < 10; i++)
				screen.update();
			held = Input.getKeysDown();
			assertTrue(Input.isKeyDown(Keyboard.KEY_A));
			assertEquals(Keyboard.KEY_Q, Input.isAnyKeyDown());
		} finally {
			// Releases the keys even when an assertion fails, so none stay held.
			run("xdotool keyup " + keys);
		}
		// Keyboard codes run Q to P upward, then A above them, so lowest first is the typed order.
		assertArrayEquals(new int[] { Keyboard.KEY_Q, Keyboard.KEY_W, Keyboard.KEY_E, Keyboard.KEY_R, Keyboard.KEY_T,
				Keyboard.KEY_Y, Keyboard.KEY_U, Keyboard.KEY_I, Keyboard.KEY_O, Keyboard.KEY_P, Keyboard.KEY_A }, held);

		for (int i = 0; i < 10; i++)
			screen.update();
		assertFalse(Input.isKeyDown(Keyboard.KEY_A));
		assertEquals(-1, Input.isAnyKeyDown());
		assertEquals(0, Input.getKeysDown().length);
	}
}
