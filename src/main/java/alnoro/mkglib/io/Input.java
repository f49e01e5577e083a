/*
 * Polls LWJGL key codes 0 to 99, reporting the lowest pressed code, the state of one key, or every
 * pressed code.
 */
package alnoro.mkglib.io;

import org.lwjgl.input.Keyboard;

public class Input {

	public static int isAnyKeyDown()
	{
		for (int i = 0; i < 100; i++) {
			if(Keyboard.isKeyDown(i)) {
				return i;
			}
		}
		return -1;
	}
	
	public static boolean isKeyDown(int i)
	{
		if(Keyboard.isKeyDown(i)) {
			return true;
		}
		return false;
	}
	
	public static int[] getKeysDown()
	{
		int buffer[] = new int[100];
		int numKeys = 0;
		for (int i = 0; i < 100; i++) {
			if(isKeyDown(i)) {
				buffer[numKeys] = i;
				numKeys++;
			}
		}
		
		// Copies into an array sized to the count, in ascending code order; the array is empty
		// when no key is down.
		int keys[] = new int[numKeys];
		for (int i = 0; i < numKeys; i++) {
			keys[i] = buffer[i];
		}
		return keys;
	}
	
}
