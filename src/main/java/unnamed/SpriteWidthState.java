package unnamed;

/**
 * Widest sprite of the last decoded archive, kept scaled: written times -1663153789, read times -1309012693.
 */
public class SpriteWidthState {
	/**
	 * Starts at 0; read it times -1309012693, as SpriteArrayBuilder does.
	 */
	public static int maxWidth;
}
