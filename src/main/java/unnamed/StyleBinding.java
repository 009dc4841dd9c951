package unnamed;

/**
 * The font text buffers are laid out with: one advance width for every character.
 */
public class StyleBinding {
	final int advance;

	public StyleBinding(int advance) {
		this.advance = advance;
	}

	int advance(char c) {
		// The character is ignored, so every character gets the same width.
		return advance;
	}
}
