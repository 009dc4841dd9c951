package unnamed;

import java.util.ArrayList;

/**
 * A text field's document and its layout. Lines break after each '\n', which never wraps, and before
 * any other glyph that would pass the wrap width; glyph widths come from the applied style. The
 * glyph count is kept scaled: written times -171759557, read times -687509261.
 */
public class TextBuffer {
	final ArrayList<Glyph> glyphs = new ArrayList<>();
	int size;
	StyleBinding style;
	int wrapWidth = Integer.MAX_VALUE;
	int lineHeight;
	int visibleLines = Integer.MAX_VALUE;
	int alignH;
	int alignV;
	int color;
	int flags;
	int lines = 1;
	int contentWidth;

	public TextBuffer() {
	}

	/**
	 * Counts the glyph list directly rather than reading the scaled size field.
	 */
	static int length(TextBuffer buffer, int token) {
		return buffer.glyphs.size();
	}

	static void setText(TextBuffer buffer, String text, int token) {
		buffer.glyphs.clear();
		// The limit is Integer.MAX_VALUE, so the whole text goes in and layout runs once.
		buffer.insertString(text, 0, Integer.MAX_VALUE, 0);
	}

	String getText(byte dummy) {
		StringBuilder text = new StringBuilder(glyphs.size());
		for (Glyph glyph : glyphs) {
			text.append(glyph.character);
		}
		return text.toString();
	}

	Glyph glyphAt(int index, byte dummy) {
		return glyphs.get(index);
	}

	Replacement insert(char c, int pos, int max, byte dummy) {
		return insertString(String.valueOf(c), pos, max, 0);
	}

	/**
	 * Inserts as much of s as fits under max glyphs; answers the offset after what went in.
	 */
	Replacement insertString(String s, int pos, int max, int token) {
		// Clamped to the free room: max 5 with 3 glyphs takes 2 characters, and no room, or
		// negative room, takes none.
		int count = Math.min(s.length(), Math.max(0, max - glyphs.size()));
		for (int i = 0; i < count; i++) {
			glyphs.add(pos + i, new Glyph(s.charAt(i)));
		}
		// Lay out again after every change, so glyph x and line stay current.
		layout();
		return new Replacement(pos + count);
	}

	int deleteAt(int pos, byte dummy) {
		// A pos that is not a glyph index throws IndexOutOfBoundsException.
		glyphs.remove(pos);
		layout();
		return pos;
	}

	static int deleteRange(TextBuffer buffer, int a, int b, int token) {
		// The ends may come in either order; the lower one is returned as the new offset.
		int start = Math.min(a, b);
		buffer.glyphs.subList(start, Math.max(a, b)).clear();
		buffer.layout();
		return start;
	}

	void layout() {
		int x = 0;
		int line = 0;
		contentWidth = 0;
		for (Glyph glyph : glyphs) {
			int width = advance(glyph.character);
			// Wrap only when x > 0, so a glyph wider than the wrap width still gets a line to
			// itself instead of looping.
			if (glyph.character != '\n' && x > 0 && x + width > wrapWidth) {
				line++;
				x = 0;
			}
			glyph.x = x;
			glyph.line = line;
			// A newline keeps its place, then opens the next line without adding width.
			if (glyph.character == '\n') {
				line++;
				x = 0;
				continue;
			}
			x += width;
			contentWidth = Math.max(contentWidth, x);
		}
		lines = line + 1;
		size = glyphs.size() * -171759557;
	}

	int advance(char c) {
		// With no style every width is 0, so only newlines start new lines.
		return style == null ? 0 : style.advance(c);
	}

	/**
	 * The x and line of a caret at the offset.
	 */
	int[] locate(int offset) {
		// An offset that has a glyph uses that glyph's placement.
		if (offset < glyphs.size()) {
			Glyph glyph = glyphs.get(offset);
			return new int[] { glyph.x, glyph.line };
		}
		// An empty buffer puts the caret at the origin.
		if (offset == 0) {
			return new int[] { 0, 0 };
		}
		Glyph last = glyphs.get(offset - 1);
		// After a trailing newline, the caret starts the next line.
		if (last.character == '\n') {
			return new int[] { 0, last.line + 1 };
		}
		// At the end of the text: the last glyph's x plus its width.
		return new int[] { last.x + advance(last.character), last.line };
	}

	/**
	 * The offset on the line whose x is nearest to x.
	 */
	int nearest(int line, int x) {
		int best = -1;
		int bestDistance = Integer.MAX_VALUE;
		// Includes the end offset; ties keep the earliest offset, and -1 means nothing lies on
		// that line.
		for (int offset = 0; offset <= glyphs.size(); offset++) {
			int[] at = locate(offset);
			if (at[1] == line && Math.abs(at[0] - x) < bestDistance) {
				best = offset;
				bestDistance = Math.abs(at[0] - x);
			}
		}
		return best;
	}

	TextRange range(int a, int b, int token) {
		return new TextRange(this, Math.min(a, b), Math.max(a, b));
	}

	/**
	 * The offset n laid-out lines down (up when negative) at the same x, kept within the text.
	 */
	int offsetLines(int pos, int n, byte dummy) {
		int[] at = locate(pos);
		// Clamp the line, so moving past the top or bottom stops at the first or last line.
		return nearest(Math.max(0, Math.min(lines - 1, at[1] + n)), at[0]);
	}

	static int positionAt(TextBuffer buffer, int x, int y, byte dummy) {
		int line = y < 0 ? 0 : y / buffer.lineHeight;
		return buffer.nearest(Math.min(buffer.lines - 1, line), x);
	}

	int getWrapWidth(short dummy) {
		return wrapWidth;
	}

	void setWrapWidth(int width, int token) {
		wrapWidth = width;
		layout();
	}

	void setLineSpacing(int height, int token) {
		lineHeight = height;
	}

	int getLineHeight(byte dummy) {
		return lineHeight;
	}

	static int lineCount(TextBuffer buffer, int token) {
		return buffer.lines;
	}

	int getContentWidth(int token) {
		return contentWidth;
	}

	int getContentHeight(byte dummy) {
		return lines * lineHeight;
	}

	static void setVisibleLines(TextBuffer buffer, int count, int token) {
		buffer.visibleLines = count;
	}

	static int getVisibleLines(TextBuffer buffer, int token) {
		return buffer.visibleLines;
	}

	int getMaxLines(int token) {
		return visibleLines;
	}

	/**
	 * 0 aligns to the start, 1 to the centre, 2 to the end; answers whether either changed.
	 */
	static boolean setAlignment(TextBuffer buffer, int horizontal, int vertical, int token) {
		// Compare before storing; afterwards the answer would always be false.
		boolean changed = horizontal != buffer.alignH || vertical != buffer.alignV;
		buffer.alignH = horizontal;
		buffer.alignV = vertical;
		return changed;
	}

	static int alignX(TextBuffer buffer, int viewWidth, byte dummy) {
		// Centre (1) in a view of 100 with content 40 gives 30; end (2) gives 60.
		return buffer.alignH * (viewWidth - buffer.contentWidth) / 2;
	}

	int alignY(int viewHeight, int token) {
		return alignV * (viewHeight - getContentHeight((byte) 0)) / 2;
	}

	void setColor(int color, int token) {
		this.color = color;
	}

	static void setFlags(TextBuffer buffer, int flags, int token) {
		buffer.flags = flags;
	}

	int getMaxWidth(int token) {
		return flags;
	}

	void applyStyle(StyleBinding style, short dummy) {
		this.style = style;
		layout();
	}
}
