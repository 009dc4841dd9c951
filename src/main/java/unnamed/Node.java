package unnamed;

/**
 * A node of a circular doubly linked list. Both links are null while it is in no list.
 */
public class Node {
	public Node previous;
	public Node next;

	public void unlink() {
		// Already out of a list: nothing to do, so unlink may be called again.
		if (next == null) {
			return;
		}
		next.previous = previous;
		previous.next = next;
		next = null;
		previous = null;
	}
}
