package unnamed;

/**
 * A sprite whose pixels, row by row, are indices into its palette.
 */
public class IndexedSprite {
	public int maxWidth;
	public int maxHeight;
	public int offsetX;
	public int offsetY;
	public int width;
	public int height;
	public byte[] pixels;
	/**
	 * Each pixel byte, read as 0 to 255, picks an entry of this palette.
	 */
	public int[] palette;
}
