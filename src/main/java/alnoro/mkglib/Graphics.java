/*
 * Draws filled rectangles and textured images with immediate-mode OpenGL, using a shared current
 * color and blend setup. Each draw method pushes the modelview matrix, translates to the given
 * position, emits one quad and pops, which leaves the caller's transform unchanged. Image supplies
 * the texture, size, rotation and scale that the image methods read.
 */
package alnoro.mkglib;

import alnoro.mkglib.graphics.Image;

import org.lwjgl.opengl.GL11;
import org.newdawn.slick.Color;

public class Graphics {
	/**
	 * Starts as white and applies to every later drawRect, drawImageRect and drawImage with
	 * useColor until it is replaced.
	 */
	public static Color currentColor = Color.white;
	
	public static void setColor(int r, int g, int b)
	{
		setColor(new Color(r,g,b));
	}

	public static void setColor(Color color)
	{
		currentColor = color;
	}

	public static void drawRect(double x, double y, double w, double h) {
		GL11.glPushMatrix();
		GL11.glTranslated(x,y,0);
		
		currentColor.bind();

		GL11.glBegin(GL11.GL_QUADS);
		{
			GL11.glVertex2d(0, 0);
			GL11.glVertex2d(w, 0);
			GL11.glVertex2d(w, h);
			GL11.glVertex2d(0, h);
		}
		GL11.glEnd();
		
		GL11.glPopMatrix();
	}
	
	public static void drawImage(Image img, double x, double y, boolean useColor) {
		GL11.glPushMatrix();
		GL11.glTranslated(x,y,0);
		
		// Rotating about the translated origin and then shifting by half the size centers the
		// image on (x, y). At scale 1, a 64×32 image at (100, 100) spans 68..132 by 84..116.
		GL11.glRotatef(img.getRotation(), 0, 0, 1.0f);
		GL11.glTranslated(-(img.getWidth()/2),-(img.getHeight()/2),0);
		GL11.glScalef(img.getScaleX(), img.getScaleY(), 0);

		if(useColor) {
			currentColor.bind();
		} else {
			Color.white.bind();
		}
		// Texturing is on only around this quad, so later drawRect calls stay untextured.
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		img.getTexture().bind();

		GL11.glBegin(GL11.GL_QUADS);
		{
			GL11.glTexCoord2f(0.0f,0.0f);
			GL11.glVertex2d(0, 0);
			GL11.glTexCoord2f(1.0f,0.0f);
			GL11.glVertex2d(img.getWidth(), 0);
			GL11.glTexCoord2f(1.0f,1.0f);
			GL11.glVertex2d(img.getWidth(), img.getHeight());
			GL11.glTexCoord2f(0.0f,1.0f);
			GL11.glVertex2d(0, img.getHeight());
		}
		GL11.glEnd();
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		
		GL11.glPopMatrix();
	}
	
	public static void drawImageRect(Image img, double x, double y, double fromX, double fromY, double width, double height) {
		double imgWidth = img.getWidth();
		double imgHeight = img.getHeight();
		
		// Pixel offsets become 0..1 texture coordinates: with a 128-wide image, fromX 32 and width
		// 32 give sx1 0.25 and sx2 0.5.
		float sx1 = (float) (fromX / imgWidth);
		float sy1 = (float) (fromY / imgHeight);
		float sx2 = (float) ((fromX + width) / imgWidth);
		float sy2 = (float) ((fromY + height) / imgHeight);
		
		GL11.glPushMatrix();
		GL11.glTranslated(x,y,0);
		
		GL11.glRotatef(img.getRotation(), 0, 0, 1.0f);
		// The centering offset uses the whole image's half size, not the drawn region's.
		GL11.glTranslated(-(imgWidth/2),-(imgHeight/2),0);
		GL11.glScalef(img.getScaleX(), img.getScaleY(), 0);

		currentColor.bind();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		img.getTexture().bind();

		GL11.glBegin(GL11.GL_QUADS);
		{
			GL11.glTexCoord2f(sx1, sy1);
			GL11.glVertex2d(0, 0);
			GL11.glTexCoord2f(sx2, sy1);
			GL11.glVertex2d(width, 0);
			GL11.glTexCoord2f(sx2, sy2);
			GL11.glVertex2d(width, height);
			GL11.glTexCoord2f(sx1, sy2);
			GL11.glVertex2d(0, height);
		}
		GL11.glEnd();
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		
		GL11.glPopMatrix();
	}

	public static void setRotation(float angle) {
		// Rotates texture coordinates about their center (0.5, 0.5), and this stays in force for
		// later textured draws. The mode goes back to modelview because the draw methods push and
		// translate that matrix.
		GL11.glMatrixMode(GL11.GL_TEXTURE);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0.5f, 0.5f, 0f);
		GL11.glRotatef(angle, 0f, 0f, 1f);
		GL11.glTranslatef(-0.5f, -0.5f, 0f);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
	}
	
	public enum BlendStyle{
		Off,
		Additive,
		AlphaAdditive,
		Color,
		Alpha,
		PremultAlpha,
		Modulate,
		ModulateX2
	}
	
	public static void setBlend(BlendStyle blend) {
		// Enabling first leaves blending on for every style except Off, which turns it back off.
		// Depth testing ends up disabled in all cases.
		GL11.glEnable(GL11.GL_BLEND);
		switch (blend) {
			case Off:
				GL11.glDisable(GL11.GL_BLEND);
				break;
			case Additive:
				GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
				break;
			case AlphaAdditive:
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
				break;
			case Color:
				GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_COLOR);
				break;
			case Alpha:
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				break;
			case PremultAlpha:
				GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
				break;
			case Modulate:
				GL11.glBlendFunc(GL11.GL_DST_COLOR, GL11.GL_ZERO);
				break;
			case ModulateX2:
				GL11.glBlendFunc(GL11.GL_DST_COLOR, GL11.GL_SRC_COLOR);
				break;
			default:
				break;
		}
		GL11.glDisable(GL11.GL_DEPTH_TEST);
	}
}
