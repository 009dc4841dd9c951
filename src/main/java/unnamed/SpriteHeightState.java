package unnamed;

/**
 * Tallest sprite of the last decoded archive, kept scaled: written * -305266351, read * 722593713.
 */
public class SpriteHeightState {
	public static int maxHeight;
}
