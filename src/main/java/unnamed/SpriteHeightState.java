package unnamed;

/**
 * Tallest sprite of the last decoded archive, kept scaled: written times -305266351, read times 722593713.
 */
public class SpriteHeightState {
	/**
	 * Starts at 0; read it times 722593713, as SpriteArrayBuilder does.
	 */
	public static int maxHeight;
}
