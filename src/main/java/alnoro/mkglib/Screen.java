/*
 * Opens the LWJGL display and maps a fixed 800×600 virtual area onto it, scaled to the display
 * height and centered between black side bars. The static fields set at startup are shared with
 * drawing code. A scaled modelview matrix stays pushed between calls to update, which ends each
 * frame.
 */
package alnoro.mkglib;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;
import org.newdawn.slick.Color;

public class Screen {

	private static DisplayMode displayMode;
	public static int FPSCAP = 60;
	public static final float rWidth = 800f;
	public static final float rHeight = 600f;
	public static int vWidth;
	public static int vHeight;
	public static float relative;
	public static int screenFixPixels;
	
	public Screen(int width, int height, String title, boolean fullScreen) throws Exception {	
		initScreen(width, height, title, fullScreen);
	}

	private void initScreen(int width, int height, String title, boolean fullScreen) throws Exception {
		if(!fullScreen)
			displayMode = new DisplayMode(width, height);
		else
			displayMode = getFullScreen(width, height);
		
		// Example: 1920×1080 gives relative 1.8, vWidth 1440 and screenFixPixels 240.
		relative = displayMode.getHeight() / rHeight;
		vWidth = (int) (rWidth * relative);
		vHeight = (int) (rHeight * relative);
		screenFixPixels = ((displayMode.getWidth() - vWidth)/2);
		Display.setTitle(title);
		Display.setDisplayModeAndFullscreen(displayMode);
		Display.create();
		initGL();
	}
	
	public DisplayMode getFullScreen(int width, int height) throws Exception {
		// Returns the first listed mode matching both sizes.
		for(DisplayMode dm : Display.getAvailableDisplayModes())
			if(dm.getWidth() == width && dm.getHeight() == height)
				return dm;

		throw new Exception("Fullscreen not supported");
	}
	
	public DisplayMode getDisplay()
	{
		return displayMode;
	}
	
	public int getWidth()
	{
		return displayMode.getWidth();
	}
	
	public int getHeight()
	{
		return displayMode.getHeight();
	}
	
	private void initGL() 
	{
		//GL im 2D modus
	    GL11.glMatrixMode(GL11.GL_PROJECTION);
	    GL11.glLoadIdentity();
	    // The projection starts at -screenFixPixels, so virtual x 0 lands just after the left bar,
	    // and y runs downward from the top.
	    GL11.glOrtho(-screenFixPixels, Display.getWidth()-screenFixPixels, Display.getHeight(), 0.0, -1.0, 1.0);
	    
	    GL11.glMatrixMode(GL11.GL_MODELVIEW);
	    Graphics.setBlend(Graphics.BlendStyle.Off);	    

	    GL11.glPushMatrix();
	    GL11.glScalef(relative, relative, 0);
	}

	public void update() 
	{
	    // Swaps the scaled matrix for an unscaled one so the bars are drawn in display pixels.
	    GL11.glPopMatrix();
	    GL11.glPushMatrix();
	    
	    //Schwarze Balken links und rechts
	    Graphics.setColor(Color.black);
	    Graphics.drawRect(-screenFixPixels, 0, screenFixPixels, Display.getHeight());
	    // The extra pixel covers an odd remainder from the integer halving, as on an 801-wide
	    // display where screenFixPixels is 0.
	    Graphics.drawRect(vWidth, 0, screenFixPixels + 1, Display.getHeight());

	    GL11.glPopMatrix();
	    Display.update();
		Display.sync(FPSCAP);
		clearScreen();
	    // Pushes the scaled matrix again, as initGL did, so the next frame draws in virtual
	    // coordinates.
	    GL11.glPushMatrix();
	    GL11.glScalef(relative, relative, 0);
	}
	
	public void clearScreen()
	{
		//Bildschirm leeren
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
	}
	
	public boolean wannaQuit() { // Checkt ob das Fenster geschlossen werden soll
		if (Display.isCloseRequested())
			return true;
		
		return false;
	}
}
