package unnamed;

/**
 * One character of a TextBuffer with where the layout put it.
 */
public class Glyph {
	public final char character;
	/**
	 * Set by TextBuffer.layout; stale until the next layout runs.
	 */
	int x;
	int line;

	Glyph(char character) {
		this.character = character;
	}
}
