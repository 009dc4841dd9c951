/*
 * Runs Example.main with System.out redirected into a buffer and checks the six printed lines word
 * for word, one for each subsystem.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class ExampleTest {
	@Test
	void printsALineForEachPart() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			Example.main(new String[0]);
		} finally {
			// Restoring the real stream in finally keeps later output visible even if main throws.
			System.setOut(out);
		}
		String[] lines = printed.toString().split("\n");
		assertEquals(6, lines.length);
		assertEquals("text: 12 edits heard, selected \"world\", trimmed to \"hello\", caret 5", lines[0]);
		assertEquals("mixer: 60 samples; event; mixer: 40 samples; ", lines[1]);
		assertEquals("bone 0 world (2.0, 3.0, 4.0) bone 1 world (4.0, 6.0, 8.0) ", lines[2]);
		assertEquals("sprite: 2x2, pixels [1, 1, 1, 0], palette [0, 16711680]", lines[3]);
		assertEquals("sorted: 1 3 0", lines[4]);
		assertEquals("level 3: weight 6, rank 3", lines[5]);
	}
}
