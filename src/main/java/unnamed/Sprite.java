package unnamed;

/**
 * A full-colour sprite: one RGB value per pixel, row by row.
 */
public class Sprite {
	public int maxWidth;
	public int maxHeight;
	public int offsetX;
	public int offsetY;
	public int width;
	public int height;
	/**
	 * Filled by SpriteArrayBuilder: one palette colour for each index byte.
	 */
	public int[] pixels;
}
