/*
 * Tests whether a character is a Unicode letter or digit; the int argument is never read.
 */
package unnamed;

public class AlphanumericChars {
	static boolean accepts(char c, int token) {
		return Character.isLetterOrDigit(c);
	}
}
