package unnamed;

/**
 * The offsets [start, end) of a TextBuffer.
 */
public class TextRange {
	final TextBuffer buffer;
	final int start;
	final int end;

	TextRange(TextBuffer buffer, int start, int end) {
		this.buffer = buffer;
		this.start = start;
		this.end = end;
	}

	boolean isEmpty(int token) {
		return start == end;
	}

	static String text(TextRange range, byte dummy) {
		// start and end must lie within the text, or substring throws.
		return range.buffer.getText((byte) 0).substring(range.start, range.end);
	}

	/**
	 * Where the end offset stands in the layout: (x, line * row height).
	 */
	IntPair location(int token) {
		int[] at = buffer.locate(end);
		return new IntPair(at[0], at[1] * buffer.lineHeight);
	}
}
