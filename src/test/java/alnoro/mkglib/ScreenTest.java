/*
 * Opens Screens and checks size, title, side bars fitted to the window's height, fullscreen modes,
 * what update shows and clears, and that closing is seen.
 */
package alnoro.mkglib;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.Display;

class ScreenTest extends DisplayTest {

	@Test
	void windowFitsTheAreaToItsHeightAndCentresIt() throws Exception {
		new Screen(1000, 600, "Screen", false);
		assertEquals(1000, Display.getWidth());
		assertEquals("Screen", Display.getTitle());
		// The 600-high area is 800 wide, leaving (1000 - 800) / 2 = 100 pixels of bar each side.
		assertEquals(100, Screen.screenFixPixels);
		assertEquals(800, Screen.vWidth);
		Graphics.setColor(255, 0, 0);
		Graphics.drawRect(0, 0, 10, 10);
		assertEquals(0x000000, pixel(99, 5));
		assertEquals(0xff0000, pixel(100, 5));
	}

	@Test
	void fullscreenTakesTheDisplaysModeOrThrows() throws Exception {
		Screen screen = new Screen(1280, 1024, "Screen", true);
		assertTrue(Display.isFullscreen());
		assertEquals(1280, screen.getDisplay().getWidth());
		// 1000x700 is not accepted, so getFullScreen throws.
		Exception e = assertThrows(Exception.class, () -> screen.getFullScreen(1000, 700));
		assertEquals("Fullscreen not supported", e.getMessage());
	}

	@Test
	void updateShowsTheFrameWithBarsAndClearsAndCloseIsSeen() throws Exception {
		Screen screen = new Screen(1000, 600, "Screen", false);
		Graphics.setColor(255, 255, 255);
		Graphics.drawRect(-100, 0, 1000, 600);
		screen.update();
		// update showed this frame and cleared the next.
		assertEquals(0x000000, pixel(500, 300));
		BufferedImage shown = shot("Screen");
		// Drawing x -100 to 900 shows only from pixel 100 to 899, between the bars.
		assertEquals(0x000000, shown.getRGB(99, 300) & 0xffffff);
		assertEquals(0xffffff, shown.getRGB(100, 300) & 0xffffff);
		assertEquals(0xffffff, shown.getRGB(899, 300) & 0xffffff);
		assertEquals(0x000000, shown.getRGB(900, 300) & 0xffffff);
		assertFalse(screen.wannaQuit());
		run("wmctrl -c Screen");
		boolean quit = false;
		// Updates for up to 10 seconds until the close request is seen.
		long end = System.currentTimeMillis() + 10000;
		while (!quit && System.currentTimeMillis() < end) {
			screen.update();
			quit = screen.wannaQuit();
		}
		assertTrue(quit);
	}
}
