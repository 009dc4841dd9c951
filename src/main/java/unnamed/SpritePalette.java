/*
 * Shared decoded palette that pixel indices look up; it is nulled once sprites are built.
 */
package unnamed;

public class SpritePalette {
	public static int[] colors;
}
