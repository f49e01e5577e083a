package alnoro.mkglib;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterEach;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

/**
 * Base of the tests that open a Screen: reads pixels back, takes the shown window, runs X tools.
 */
public abstract class DisplayTest {

	@AfterEach
	void destroyDisplay() {
		Display.destroy();
	}

	/** RGB (0xRRGGBB) of the frame being drawn, at display pixel (x, y) from the top left. */
	public static int pixel(int x, int y) {
		ByteBuffer buffer = BufferUtils.createByteBuffer(4);
		GL11.glReadPixels(x, Display.getHeight() - 1 - y, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
		return (buffer.get(0) & 255) << 16 | (buffer.get(1) & 255) << 8 | (buffer.get(2) & 255);
	}

	/** What the window titled exactly title shows. */
	public static BufferedImage shot(String title) throws Exception {
		Process p = new ProcessBuilder("sh", "-c", "import -window $(xdotool search --name '^" + title + "$') png:-").start();
		BufferedImage image = ImageIO.read(p.getInputStream());
		p.waitFor();
		return image;
	}

	public static void run(String command) throws Exception {
		new ProcessBuilder("sh", "-c", command).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
	}
}
