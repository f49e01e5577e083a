/*
 * Opens an 800x600 Screen before each test, draws through the static Graphics calls and reads
 * pixels back from the frame being drawn, checking rectangles, centred, turned, scaled, tinted and
 * cut images, a turned view on a larger window and blend styles.
 */
package alnoro.mkglib;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.Display;
import org.newdawn.slick.Color;

import alnoro.mkglib.Graphics.BlendStyle;
import alnoro.mkglib.graphics.Image;

/** sprites.png is 16x8: a red left half and a green right half. */
class GraphicsTest extends DisplayTest {

	private Screen screen;

	@BeforeEach
	void openScreen() throws Exception {
		screen = new Screen(800, 600, "Graphics", false);
		Graphics.setColor(Color.white);
	}

	@Test
	void drawRectFillsItsAreaInTheColourSet() {
		Graphics.setColor(0, 0, 255);
		// Covers x 10 to 39 and y 20 to 59.
		Graphics.drawRect(10, 20, 30, 40);
		Graphics.setColor(Color.green);
		Graphics.drawRect(100, 20, 30, 40);
		assertEquals(0x0000ff, pixel(10, 20));
		assertEquals(0x0000ff, pixel(39, 59));
		assertEquals(0x000000, pixel(40, 59));
		assertEquals(0x000000, pixel(39, 60));
		assertEquals(0x00ff00, pixel(115, 40));
	}

	@Test
	void drawImageCentresTurnsScalesAndTints() throws Exception {
		Image img = new Image("sprites.png", 160, 80);
		// Centred at (400, 300), the 160x80 image spans x 320 to 480: red left of 400, green
		// right.
		Graphics.drawImage(img, 400, 300, false);
		assertEquals(0xff0000, pixel(330, 300));
		assertEquals(0x00ff00, pixel(470, 300));
		assertEquals(0x000000, pixel(485, 300));
		assertEquals(0x000000, pixel(400, 345));

		screen.clearScreen();
		img.rotateImage(180);
		Graphics.drawImage(img, 400, 300, false);
		assertEquals(0x00ff00, pixel(330, 300));
		assertEquals(0xff0000, pixel(470, 300));

		screen.clearScreen();
		img.rotateImage(0);
		// Halving the width makes 420, green before, black.
		img.scaleImage(0.5f, 1);
		Graphics.drawImage(img, 400, 300, false);
		assertEquals(0xff0000, pixel(330, 300));
		assertEquals(0x000000, pixel(420, 300));

		screen.clearScreen();
		img.scaleImage(1, 1);
		Graphics.setColor(255, 0, 0);
		// With true the red colour turns green black; false shows green again.
		Graphics.drawImage(img, 400, 300, true);
		assertEquals(0x000000, pixel(470, 300));
		Graphics.drawImage(img, 400, 300, false);
		assertEquals(0x00ff00, pixel(470, 300));

		assertThrows(Exception.class, () -> new Image("missing.png", 1, 1));
	}

	@Test
	void drawImageRectDrawsOnlyTheCut() throws Exception {
		Image img = new Image("sprites.png", 160, 80);
		// The cut from x 80, 80 wide, is the green right half.
		Graphics.drawImageRect(img, 400, 300, 80, 0, 80, 80);
		assertEquals(0x00ff00, pixel(335, 300));
		assertEquals(0x00ff00, pixel(380, 300));
		assertEquals(0x000000, pixel(405, 300));
	}

	@Test
	void setRotationTurnsTexturesAndKeepsTheScale() throws Exception {
		// Replaces the 800x600 display opened before each test.
		Display.destroy();
		screen = new Screen(1200, 900, "Graphics", false);
		Image img = new Image("sprites.png", 160, 80);
		Graphics.setRotation(180);
		Graphics.drawImage(img, 400, 300, false);
		// At 1200x900 drawing is shown 1.5 times larger: pixels 495 and 705 are drawing x 330 and
		// 470, colours swapped by the turn.
		assertEquals(0x00ff00, pixel(495, 450));
		assertEquals(0xff0000, pixel(705, 450));

		screen.update();
		Graphics.setColor(Color.white);
		Graphics.drawRect(0, 0, 100, 50);
		// The 100x50 rectangle fills 150x75 pixels from the top left.
		assertEquals(0xffffff, pixel(149, 74));
		assertEquals(0x000000, pixel(150, 10));
		assertEquals(0x000000, pixel(10, 75));
	}

	@Test
	void blendStylesSetTheirFunctions() {
		Graphics.setColor(Color.green);
		Graphics.drawRect(0, 0, 20, 20);
		Graphics.setBlend(BlendStyle.Additive);
		Graphics.setColor(Color.red);
		Graphics.drawRect(0, 0, 20, 20);
		// Additive adds red to green, giving yellow; Off writes blue over it.
		assertEquals(0xffff00, pixel(10, 10));
		Graphics.setBlend(BlendStyle.Off);
		Graphics.setColor(Color.blue);
		Graphics.drawRect(0, 0, 20, 20);
		assertEquals(0x0000ff, pixel(10, 10));
	}
}
