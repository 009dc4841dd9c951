/*
 * Shared per-sprite index bytes from the last decode, nulled once sprites are built.
 */
package unnamed;

public class SpritePixelStore {
	public static byte[][] pixels;
}
