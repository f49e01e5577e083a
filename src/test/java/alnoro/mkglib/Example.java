package alnoro.mkglib;

import java.util.Arrays;

import org.lwjgl.opengl.Display;
import org.newdawn.slick.Color;

import alnoro.mkglib.graphics.Image;
import alnoro.mkglib.io.Font;
import alnoro.mkglib.io.Input;

/**
 * The library's classes at work together: a rectangle, a turning image, one cell of it and a line
 * of text with the held keys. Closing the window ends it.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		Screen screen = new Screen(800, 600, "mkglib example", false);
		Graphics.setBlend(Graphics.BlendStyle.Alpha);
		Image sprites = new Image("sprites.png", 160, 80);
		Font font = new Font("org/newdawn/slick/data/defaultfont.fnt", "org/newdawn/slick/data/defaultfont.png", Color.white);
		float angle = 0;

		while (!screen.wannaQuit()) {
			Graphics.setColor(0, 0, 255);
			Graphics.drawRect(50, 50, 200, 100);

			angle += 1;
			sprites.rotateImage(angle);
			Graphics.drawImage(sprites, 400, 300, false);
			Graphics.setColor(Color.white);
			Graphics.drawImageRect(sprites, 700, 300, 80, 0, 80, 80);

			font.drawString(50, 500, "Keys held: " + Arrays.toString(Input.getKeysDown()));
			screen.update();
		}
		Display.destroy();
	}
}
