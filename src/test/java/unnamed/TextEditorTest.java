/*
 * Exercises an editable text field over a TextBuffer: typing and deleting, caret and selection
 * moves by keys, pages and pointer, the caret's blink cycle, clipboard transfer, input modes that
 * filter characters, length and line limits, wrapping, alignment, scrolling, and focus with
 * listeners. The tests read getColumn as the selection's fixed end and getCaret as its moving end.
 * Mode numbers are used as the assertions bear out: 2 keeps letters, 3 keeps digits, and 1 and 4
 * drop spaces.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import org.junit.jupiter.api.Test;

class TextEditorTest {
	/**
	 * Incremented by the listener lambdas; each test starts from a fresh instance, so it starts at
	 * 0.
	 */
	int heard;

	/** A field set up as a caller does it: glyphs 10 wide, rows 10 high. */
	static TextEditor field(String text, int viewWidth, int viewHeight) {
		TextEditor editor = new TextEditor();
		editor.applyStyle(new StyleBinding(10), (byte) 0);
		editor.setRowHeight(10, (byte) 0);
		// setSelectionRange is given the view's width and height here, and focus is set before the
		// text.
		editor.setSelectionRange(viewWidth, viewHeight, 400000000);
		editor.setFocused(true, 1485355144);
		editor.setText(text, 0);
		return editor;
	}

	static String text(TextEditor editor) {
		return editor.getDocument().getText((byte) 0);
	}

	static void caretAt(TextEditor editor, int position) {
		editor.setCaretPosition(position, position, 0);
	}

	@Test
	void editsChangeTheTextAndTellTheListener() {
		// 'e' typed at the end makes "ab cde" with the caret at 6, and backspace removes it again.
		TextEditor editor = field("ab cd", 1000, 100);
		TextEditor.setListenerStatic(editor, token -> heard++, 0);
		editor.moveToEnd(false);
		editor.typeChar('e', 1371052335);
		assertEquals("ab cde", text(editor));
		assertEquals(6, editor.getCaret());
		editor.backspace((byte) 21);
		assertEquals("ab cd", text(editor));
		// deleteLine removes "cd", the text from the caret back to the word start, leaving "ab ".
		editor.deleteLine((byte) 0);
		assertEquals("ab ", text(editor));
		editor.moveToStart(false);
		editor.deleteForward(1889823194);
		assertEquals("b ", text(editor));
		editor.setText("ab cd", 0);
		caretAt(editor, 0);
		// From 0, deleteNextWord removes "ab".
		editor.deleteNextWord(486301752);
		assertEquals(" cd", text(editor));
		editor.moveToStartSelect();
		// moveToStartSelect selects all the text, so deleting the selection empties it.
		assertTrue(TextEditor.deleteSelection(editor, 0));
		assertEquals("", text(editor));
		// Seven changes were heard: the typed character, backspace, deleteLine, deleteForward,
		// setText, deleteNextWord and the selection delete, so setText notifies as well.
		assertEquals(7, heard);
		editor.setText("ab12", 0);
		editor.moveToEnd(false);
		// Mode 3 strips "ab" from "ab12", and a typed '3' is accepted.
		assertTrue(editor.replaceAll(3));
		editor.typeChar('3', 1371052335);
		assertEquals("123", text(editor));
		// Mode 2 drops "123", and a typed 'x' is accepted. Mode 3 then drops that x, rejects the
		// next 'x' and accepts '7'.
		TextEditor.setModeFilter(editor, 2, -1677752388);
		editor.typeChar('x', 1371052335);
		TextEditor.setModeFilter(editor, 3, -1677752388);
		editor.typeChar('x', 1371052335);
		editor.typeChar('7', 1371052335);
		assertEquals("7", text(editor));
	}

	@Test
	void keysMoveTheCaretAndSelect() {
		TextEditor editor = field("ab cd", 1000, 100);
		editor.moveToEnd(false);
		// From the end of "ab cd", moveUp lands at 3, the start of "cd".
		editor.moveUp(false, -900931832);
		assertEquals(3, editor.getCaret());
		caretAt(editor, 2);
		editor.moveNextLine(false);
		assertEquals(5, editor.getCaret());
		// Moving left with select moves only the caret to 4, and the fixed end stays at 5.
		TextEditor.moveLeftStatic(editor, true, 0);
		assertEquals(4, editor.getCaret());
		assertEquals(5, editor.getColumn((byte) 0));
		editor.moveRight(false, -327983032);
		assertEquals(5, editor.getCaret());
		assertEquals(5, editor.getColumn((byte) 0));
		// Moving left without select collapses the selection 1–4 to its left end rather than
		// stepping left.
		editor.setCaretPosition(1, 4, 0);
		TextEditor.moveLeftStatic(editor, false, 0);
		assertEquals(1, editor.getCaret());
		// Selects the whole text: the fixed end goes to 0 and the caret to the end, 5.
		editor.moveToStartSelect();
		assertEquals(0, editor.getColumn((byte) 0));
		assertEquals(5, editor.getCaret());
		editor.moveToStart(true);
		assertEquals(0, editor.getCaret());

		// Lines start at 0, 4 and 7. From 5, the line start is 4, and the selecting line end is 6.
		editor.setText("abc\nde\nfgh", 0);
		caretAt(editor, 5);
		editor.moveToLineStart(false, 0);
		assertEquals(4, editor.getCaret());
		editor.moveToLineEnd(true, 0);
		assertEquals(6, editor.getCaret());
		assertEquals(4, editor.getColumn((byte) 0));
		// Moving down keeps column 1 on each line: 1 → 5 → 8. moveCaretStatic with 1 moves back up
		// to 5.
		caretAt(editor, 1);
		editor.moveDown(false, -680518357);
		assertEquals(5, editor.getCaret());
		editor.moveDown(false, -680518357);
		assertEquals(8, editor.getCaret());
		TextEditor.moveCaretStatic(editor, false, (byte) 1);
		assertEquals(5, editor.getCaret());
	}

	@Test
	void pagesMoveByTheLinesInTheView() {
		TextEditor editor = field("a\nb\nc\nd\ne", 1000, 20);
		editor.moveDownLine(false, 0);
		assertEquals(4, editor.getCaret());
		editor.moveToEnd(false);
		editor.pageUp(false, (byte) -1);
		assertEquals(5, editor.getCaret());
	}

	@Test
	void pointerPlacesSelectsAndDrags() {
		TextEditor editor = field("ab cd\nef gh", 1000, 100);
		// x 41 on a 10-wide grid is nearest offset 4.
		editor.mouseSelect(41, 2, false, false);
		assertEquals(4, editor.getCaret());
		// A repeated click at the same point selects the word "cd" (3–5), and a third click
		// selects the line (0–5).
		editor.mouseSelect(41, 2, false, false);
		assertEquals(3, editor.getColumn((byte) 0));
		assertEquals(5, editor.getCaret());
		editor.mouseSelect(41, 2, false, false);
		assertEquals(0, editor.getColumn((byte) 0));
		assertEquals(5, editor.getCaret());
		// After 25 ticks the next click no longer counts as a repeat and only places the caret at
		// 4.
		for (int i = 0; i < 25; i++) {
			TextEditor.tick(editor);
		}
		editor.mouseSelect(41, 2, false, false);
		assertEquals(4, editor.getColumn((byte) 0));
		editor.mouseSelect(10, 12, false, true);
		assertEquals(4, editor.getColumn((byte) 0));
		assertEquals(7, editor.getCaret());
		// With the third argument true, the click selects the word "ab" (0–2).
		editor.mouseSelect(10, 2, true, false);
		assertEquals(0, editor.getColumn((byte) 0));
		assertEquals(2, editor.getCaret());
		// Dragging to x 70, past the 50-wide "ef gh", extends the selection to the end of the
		// text, 11, and keeps the fixed end at 0.
		editor.mouseDrag(70, 12);
		assertEquals(0, editor.getColumn((byte) 0));
		assertEquals(11, editor.getCaret());
	}

	@Test
	void caretBlinksThirtyTicksOnThirtyOff() {
		// Each tick advances the blink by one step: visible for 30 ticks, hidden for 30, then
		// visible again.
		TextEditor editor = field("", 1000, 100);
		for (int i = 0; i < 30; i++) {
			assertTrue(editor.isCaretVisible());
			TextEditor.tick(editor);
		}
		for (int i = 0; i < 30; i++) {
			assertFalse(editor.isCaretVisible());
			TextEditor.tick(editor);
		}
		assertTrue(editor.isCaretVisible());
	}

	@Test
	void clipboardCopiesCutsAndPastesFiltered() throws Exception {
		// A private Clipboard keeps the test off the system clipboard.
		Clipboard clipboard = new Clipboard("test");
		TextEditor editor = field("ab cd", 1000, 100);
		editor.setCaretPosition(0, 2, 0);
		editor.copySelection(clipboard, (byte) 0);
		assertEquals("ab", clipboard.getData(DataFlavor.stringFlavor));
		editor.setCaretPosition(3, 5, 0);
		editor.cutText(clipboard, (byte) 0);
		assertEquals("cd", clipboard.getData(DataFlavor.stringFlavor));
		assertEquals("ab ", text(editor));
		// Mode 2 turns "ab " into "ab". The paste then drops the 1 from "x1y" and replaces the
		// selected "ab", leaving "xy" with the caret after it.
		editor.setCaretPosition(0, 2, 0);
		editor.replaceAll(2);
		clipboard.setContents(new StringSelection("x1y"), null);
		editor.paste(clipboard);
		assertEquals("xy", text(editor));
		assertEquals(2, editor.getCaret());
	}

	@Test
	void modesFilterTheTextButNotTheHint() {
		// Mode 1 drops the space, mode 3 keeps only the digits, and later setText calls are
		// filtered by the current mode.
		TextEditor editor = field("a1 b2", 1000, 100);
		assertTrue(editor.replaceAll(1));
		assertEquals("a1b2", text(editor));
		assertTrue(TextEditor.setModeFilter(editor, 3, -1677752388));
		assertEquals("12", text(editor));
		editor.setText("5k x9M", 0);
		assertEquals("59", text(editor));
		// Mode 4 also drops only the space here, keeping letters and digits.
		editor.replaceAll(4);
		editor.setText("5k x9M", 0);
		assertEquals("5k9M", text(editor));
		// The hint is stored as given, without filtering by the digits-only mode.
		assertTrue(editor.setHintText("any text!", 0));
		assertEquals("any text!", editor.getHintBuffer(0).getText((byte) 0));
	}

	@Test
	void limitsTrimTheText() {
		// Lowering the maximum length to 5 trims "fg" and clamps the caret from 7 to 5.
		TextEditor editor = field("abcdefg", 1000, 100);
		editor.moveToEnd(false);
		assertTrue(editor.setMaxLength(5));
		assertEquals("abcde", text(editor));
		assertEquals(5, editor.getCaret());
		editor.setMaxLength(100);
		editor.setText("a\nb\nc", 0);
		// setCharIndex(2) keeps the first two lines of "a\nb\nc".
		assertTrue(editor.setCharIndex(2));
		assertEquals("a\nb", text(editor));
	}

	@Test
	void viewWrapsAlignsAndScrolls() {
		// setPosition(30) wraps "abcdef" at 30 into two lines, and -1 undoes the wrapping.
		TextEditor editor = field("abcdef", 1000, 100);
		editor.setPosition(30, 0);
		assertEquals(2, TextBuffer.lineCount(editor.getDocument(), 0));
		editor.setPosition(-1, 0);
		assertEquals(1, TextBuffer.lineCount(editor.getDocument(), 0));
		assertFalse(editor.isValidCell(3, 0, -1180684732));
		assertTrue(editor.isValidCell(2, 1, -1180684732));
		// The 60-wide text right-aligns at 1000 − 60 = 940, and a 10-high line centres at (100 −
		// 10) / 2 = 45.
		assertEquals(940, TextBuffer.alignX(editor.getDocument(), 1000, (byte) 0));
		assertEquals(45, editor.getDocument().alignY(100, 0));

		// Thirty 10-wide glyphs make the text 300 wide in a 100-wide view. A scroll of 250 is
		// clamped to 202 and -5 to 0.
		editor = field("x".repeat(30), 100, 100);
		editor.setScrollOffset(250, 0, -239574449);
		assertEquals(202, editor.getSelectionStart((byte) 0));
		editor.setScrollOffset(-5, 0, -239574449);
		assertEquals(0, editor.getSelectionStart((byte) 0));
		// Moving to the end scrolls to the same maximum, 202.
		editor.moveToEnd(false);
		assertEquals(202, editor.getSelectionStart((byte) 0));

		editor = field("a\nb\nc\nd\ne", 100, 20);
		editor.scrollVertical(0);
		assertEquals(10, editor.getScroll());
		editor.scrollDownOne();
		assertEquals(0, editor.getScroll());
	}

	@Test
	void focusFollowsEnabledAndListenersHearMoves() {
		// setCaretPosition notifies the change listener once.
		TextEditor editor = field("ab cd", 1000, 100);
		editor.setChangeListener(token -> heard++, (byte) 0);
		editor.setCaretPosition(0, 2, 0);
		assertEquals(1, heard);
		// Losing focus collapses the selection 0–2 to 2 and notifies the listener again.
		editor.setFocused(false, 1485355144);
		assertEquals(2, editor.getColumn((byte) 0));
		assertEquals(2, heard);
		editor.setFocused(true, 1485355144);
		// Disabling also unfocuses, and setFocused fails until setActiveStatic turns the field
		// back on.
		editor.setEnabled(false);
		assertFalse(TextEditor.isFocused(editor, (byte) 0));
		assertFalse(editor.setFocused(true, 1485355144));
		TextEditor.setActiveStatic(editor, true, 0);
		assertTrue(editor.setFocused(true, 1485355144));
	}
}
