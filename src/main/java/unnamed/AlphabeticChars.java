/*
 * Tests whether a character is a Unicode letter; the short argument is never read.
 */
package unnamed;

public class AlphabeticChars {
	static boolean accepts(char c, short dummy) {
		return Character.isLetter(c);
	}
}
