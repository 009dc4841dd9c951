/*
 * Holds one archive's raw bytes alongside its decoded tables, in which offsets, sizes and pixels
 * are parallel arrays indexed by sprite and pixel bytes index the palette.
 */
package unnamed;

/**
 * Every sprite of one archive, kept as the decoded tables.
 */
public class SpriteSheet {
	public final byte[] data;
	public final int[] offsetsX;
	public final int[] offsetsY;
	public final int[] widths;
	public final int[] heights;
	public final int[] palette;
	public final byte[][] pixels;

	/**
	 * Stores every array by reference, without copying.
	 */
	public SpriteSheet(byte[] data, int[] offsetsX, int[] offsetsY, int[] widths, int[] heights, int[] palette, byte[][] pixels) {
		this.data = data;
		this.offsetsX = offsetsX;
		this.offsetsY = offsetsY;
		this.widths = widths;
		this.heights = heights;
		this.palette = palette;
		this.pixels = pixels;
	}
}
