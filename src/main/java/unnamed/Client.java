/*
 * Holds one public flag telling whether the client is active.
 */
package unnamed;

public class Client {
	public boolean active;
}
