/*
 * Shared per-sprite widths from the last decode, nulled once sprites are built.
 */
package unnamed;

public class SpriteSizeTable {
	public static int[] widths;
}
