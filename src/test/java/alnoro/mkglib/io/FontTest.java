/*
 * Draws the letter H with the default Slick font in yellow, then in cyan after setColor, and
 * checks that the colour shows as a glyph with background inside it.
 */
package alnoro.mkglib.io;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.newdawn.slick.Color;

import alnoro.mkglib.DisplayTest;
import alnoro.mkglib.Graphics;
import alnoro.mkglib.Screen;

class FontTest extends DisplayTest {

	@Test
	void drawStringWritesGlyphsInTheFontsColour() throws Exception {
		Screen screen = new Screen(800, 600, "Font", false);
		Graphics.setBlend(Graphics.BlendStyle.Alpha);
		Font font = new Font("org/newdawn/slick/data/defaultfont.fnt", "org/newdawn/slick/data/defaultfont.png", Color.yellow);
		font.drawString(10, 10, "H");
		assertGlyph(0xffff00);
		screen.clearScreen();
		font.setColor(Color.cyan);
		font.drawString(10, 10, "H");
		assertGlyph(0x00ffff);
	}

	/** Pixels of rgb in the text's area, with background between them: a glyph, not a filled box. */
	private static void assertGlyph(int rgb) {
		// Starts beyond the scanned 50x50 corner, so with no matching pixel left < right fails, as
		// it does when matches lie in one column.
		int left = 100, right = 0, top = 100, bottom = 0;
		for (int y = 0; y < 50; y++)
			for (int x = 0; x < 50; x++)
				if (pixel(x, y) == rgb) {
					left = Math.min(left, x);
					right = Math.max(right, x);
					top = Math.min(top, y);
					bottom = Math.max(bottom, y);
				}
		assertTrue(left < right && top < bottom, "no pixels of the colour");
		int background = 0;
		// Counts black pixels inside the bounding box of the colour; a solid box would have none.
		for (int y = top; y <= bottom; y++)
			for (int x = left; x <= right; x++)
				if (pixel(x, y) == 0)
					background++;
		assertTrue(background > 0, "a filled box, not a glyph");
	}
}
