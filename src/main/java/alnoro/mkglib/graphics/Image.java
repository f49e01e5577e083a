/*
 * Holds a texture together with the drawing size, rotation and scale that Graphics.drawImage and
 * drawImageRect read. Width and height come from the caller, not from the texture.
 */
package alnoro.mkglib.graphics;

import java.io.IOException;

import org.newdawn.slick.opengl.Texture;
import org.newdawn.slick.opengl.TextureLoader;
import org.newdawn.slick.util.ResourceLoader;

public class Image {

	private float rotation;
	/**
	 * A scale of 1 draws at the given width and height.
	 */
	private float scaleX;
	private float scaleY;
	protected Texture currentTexture;
	private double width;
	private double height;
	
	public Image(Texture tex, double width, double height)
	{
		this.currentTexture = tex;
		rotation = 0;
		scaleX = 1;
		scaleY = 1;
		this.width = width;
		this.height = height;
	}
	
	public Image(String path, double width, double height) throws IOException
	{
		this(loadTexture(path), width, height);
	}

	public static Texture loadTexture(String path) throws IOException 
	{
		// Decodes the resource at path as a PNG.
		return TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream(path));
	}
	
	public void rotateImage(float deg)
	{
		// Sets an absolute angle in degrees, since the value goes to glRotatef; repeated calls do
		// not add up.
		this.rotation = deg;
	}
	
	public void scaleImage(float x, float y)
	{
		this.scaleX = x;
		this.scaleY = y;
	}

	public double getWidth() {
		return width;
	}

	public double getHeight() {
		return height;
	}
	
	public Texture getTexture()
	{
		return currentTexture;
	}
	
	public float getRotation()
	{
		return rotation;
	}
	
	public float getScaleX()
	{
		return scaleX;
	}
	
	public float getScaleY()
	{
		return scaleY;
	}
}
