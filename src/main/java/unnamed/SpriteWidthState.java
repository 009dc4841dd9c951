package unnamed;

/**
 * Widest sprite of the last decoded archive, kept scaled: written * -1663153789, read * -1309012693.
 */
public class SpriteWidthState {
	public static int maxWidth;
}
