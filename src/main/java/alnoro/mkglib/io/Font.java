package alnoro.mkglib.io;

import org.lwjgl.opengl.GL11;
import org.newdawn.slick.AngelCodeFont;
import org.newdawn.slick.Color;
import org.newdawn.slick.SlickException;

public class Font {

	private AngelCodeFont font;
	private Color color;
	
	/**
	 * A font that Slick cannot load throws a RuntimeException with the SlickException as cause.
	 */
	public Font(String fnt, String img, Color col)
	{
		try {
			font = new AngelCodeFont(fnt, img);
			color = col;
		} catch (SlickException e) {
			throw new RuntimeException(e);
		}
	}

	public void drawString(int x, int y, String str)
	{
		System.out.println(color);
		// Texturing is on only for the glyphs, as in Graphics.drawImage.
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		font.drawString(x, y, str, color);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
	}
	
	public void setColor(Color color)
	{
		this.color = color;
	}
}
