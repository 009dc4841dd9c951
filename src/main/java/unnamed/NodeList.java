package unnamed;

/**
 * A circular list of nodes around a sentinel, with one cursor for walking it either way. The
 * cursor is moved past a node before the node is returned, so the caller may unlink it.
 */
public class NodeList {
	public Node sentinel = new Node();
	Node cursor;

	public NodeList() {
		sentinel.next = sentinel;
		sentinel.previous = sentinel;
	}

	public void addLast(Node node) {
		insertBefore(node, sentinel);
	}

	public Node getFirst() {
		// Start at the first real node; an empty list gives null at once.
		cursor = sentinel.next;
		return getNext();
	}

	public Node getNext() {
		Node node = cursor;
		// Reaching the sentinel ends the walk and clears the cursor.
		if (node == null || node == sentinel) {
			cursor = null;
			return null;
		}
		cursor = node.next;
		return node;
	}

	public Node getLast() {
		cursor = sentinel.previous;
		return getPrevious();
	}

	public Node getPrevious() {
		Node node = cursor;
		if (node == null || node == sentinel) {
			cursor = null;
			return null;
		}
		cursor = node.previous;
		return node;
	}

	/**
	 * Takes the node out of any list it is in, then links it just before at.
	 */
	public static void insertBefore(Node node, Node at) {
		// Unlink first, so a node already in a list is moved rather than linked twice.
		node.unlink();
		node.previous = at.previous;
		node.next = at;
		// Rewire the old neighbour before at.previous is overwritten; otherwise the link to it is
		// lost.
		node.previous.next = node;
		at.previous = node;
	}

	public static void insertAfter(Node node, Node at) {
		node.unlink();
		node.next = at.next;
		node.previous = at;
		node.next.previous = node;
		at.next = node;
	}
}
