package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TextBufferTest {
	static TextBuffer laidOut(String text, int wrapWidth) {
		TextBuffer buffer = new TextBuffer();
		buffer.applyStyle(new StyleBinding(10), (short) 0);
		buffer.setLineSpacing(10, 0);
		buffer.setWrapWidth(wrapWidth, 0);
		TextBuffer.setText(buffer, text, 0);
		return buffer;
	}

	@Test
	void linesBreakAfterNewlinesAndBeforeGlyphsPastTheWrapWidth() {
		TextBuffer buffer = laidOut("abcde\nf", 30);
		assertEquals(3, TextBuffer.lineCount(buffer, 0));
		assertEquals(30, buffer.getContentWidth(0));
		assertEquals(30, buffer.getContentHeight((byte) 0));
		assertEquals(1, buffer.glyphAt(3, (byte) 0).line);
		IntPair end = buffer.range(0, 7, 0).location(0);
		assertEquals(10, end.first);
		assertEquals(20, end.second);
		assertEquals(7, ModelArchive.getTextBufferSize(buffer));
		buffer.setWrapWidth(50, 0);
		assertEquals(2, TextBuffer.lineCount(buffer, 0));
		assertEquals(50, buffer.range(0, 5, 0).location(0).first);
		assertEquals(0, buffer.range(0, 5, 0).location(0).second);
	}

	@Test
	void positionsResolveToTheNearestOffsetOnALine() {
		TextBuffer buffer = laidOut("abc\nde\nfghi", Integer.MAX_VALUE);
		assertEquals(1, TextBuffer.positionAt(buffer, 12, 5, (byte) 0));
		assertEquals(6, TextBuffer.positionAt(buffer, 90, 15, (byte) 0));
		assertEquals(11, TextBuffer.positionAt(buffer, 90, 500, (byte) 0));
		assertEquals(0, TextBuffer.positionAt(buffer, -20, -20, (byte) 0));
		assertEquals(9, buffer.offsetLines(2, 2, (byte) 0));
		assertEquals(6, buffer.offsetLines(10, -1, (byte) 0));
		assertEquals(2, buffer.offsetLines(9, -5, (byte) 0));
	}

	@Test
	void insertsStopAtTheMaximumAndDeletesAnswerTheStart() {
		TextBuffer buffer = laidOut("abc", Integer.MAX_VALUE);
		// With a maximum of 5, only "xy" of "xyz" fits, and inserting 'q' when already at 5 adds
		// nothing.
		assertEquals(5, buffer.insertString("xyz", 3, 5, 0).position((byte) 0));
		assertEquals("abcxy", buffer.getText((byte) 0));
		assertEquals(5, buffer.insert('q', 5, 5, (byte) 0).position((byte) 0));
		// The bounds may come in either order: 4 and 1 delete "bcx" and answer the lower bound, 1.
		assertEquals(1, TextBuffer.deleteRange(buffer, 4, 1, 0));
		assertEquals("ay", buffer.getText((byte) 0));
		// setAlignment answers true only when it changes something, so repeating the same values
		// answers false.
		assertTrue(TextBuffer.setAlignment(buffer, 1, 2, 0));
		assertFalse(TextBuffer.setAlignment(buffer, 1, 2, 0));
		// "ay" is 20 wide: centring gives (100 − 20) / 2 = 40, and bottom alignment gives 100 − 10
		// = 90.
		assertEquals(40, TextBuffer.alignX(buffer, 100, (byte) 0));
		assertEquals(90, buffer.alignY(100, 0));
	}
}
