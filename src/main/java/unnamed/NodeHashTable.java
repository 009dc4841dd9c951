/*
 * Holds an array of SkeletonPose entries read one after another from a ByteReader, then links each
 * entry to its parent entry by a stored array index. After construction, callers can run a
 * two-pass update over every entry for each bone index, or hand each entry to a NodeVisitor,
 * optionally filtered by a boolean flag array. Several static and instance methods repeat the same
 * bucket count, parent linking and visiting logic. A separate static helper splices a HashNode
 * into a bucket chain of a LinkedNodeTable.
 */
package unnamed;

import net.runelite.api.HashTable;

public class NodeHashTable {
	static final boolean DEBUG = false;
	/**
	 * Entries in stream order; an entry's array position becomes its ownerId, and parent indices
	 * point into this same array.
	 */
	SkeletonPose[] buckets;
	/**
	 * Stores the int read from the stream times 40192229; methods multiply it by -1712769811 to
	 * get the count passed to each pose and the loop bound in flushNodes.
	 */
	int boneCount;
	static int[] scratch;

	SkeletonPose[] getBuckets() {
		return buckets;
	}

	NodeHashTable(ByteReader reader, int count) {
		buckets = new SkeletonPose[count];
		this.boneCount = reader.readInt(976294794) * 40192229;
		for (int index = 0; index < buckets.length; index++) {
			// Each pose reads its own bytes from the shared reader in turn, so array position
			// matches stream order.
			SkeletonPose bucket = new SkeletonPose(-1712769811 * boneCount, reader, false);
			buckets[index] = bucket;
		}
		// Linking runs only after every entry exists, because a parent index may point to an entry
		// later in the array.
		initLinks(1725817435);
	}

	public SkeletonPose getBucket(int index, int token) {
		try {
			// A negative index passes this check and then fails on the array access; that
			// exception is wrapped by the catch below.
			if (index >= bucketCount(this, 1474315245)) {
				// An index past the end returns null only with this token value; any other token
				// throws instead.
				if (token != -146335463) {
					throw new IllegalStateException();
				}
				return null;
			} else {
				return buckets[index];
			}
		} catch (RuntimeException runtimeexception) {
			throw ExceptionWrapper.wrap(runtimeexception, new StringBuilder(
					"jq.ag("
					).append(')').toString());
		}
	}

	SkeletonPose[] getBucketArray(int token) {
		try {
			return buckets;
		} catch (RuntimeException runtimeexception) {
			throw ExceptionWrapper.wrap(runtimeexception, new StringBuilder(
					"jq.an("
					).append(')').toString());
		}
	}

	public void visitAll(NodeVisitor visitor, int value, byte token) {
		try {
			NodeHashTable.visitBuckets(this, visitor, value, null, false, -1773435983);
		} catch (RuntimeException runtimeexception) {
			throw ExceptionWrapper.wrap(runtimeexception, new StringBuilder(
					"jq.ae("
					).append(')').toString());
		}
	}

	public static void visitBuckets(NodeHashTable table, NodeVisitor visitor, int value, boolean[] flags, boolean match, int token) {
				if (table == null) {
					table.visitNodes(visitor, value, flags, match, value);
				}
				try {
					// The mode is fetched once and passed unchanged to every visit call.
					int mode = visitor.getMode((byte) 68);

					int index = 0;
					SkeletonPose[] buckets = table.getBucketArray(-836818276);
					for (int i = 0; i < buckets.length; i++) {
						SkeletonPose bucket = buckets[i];
						if (null != flags) {
							if (token == 65280) {
								throw new IllegalStateException();
							}
							// When flags is given, only entries whose flag equals match are
							// visited. flags must be at least as long as the array.
							if (match == flags[index]) {
								if (token == 65280) {
									throw new IllegalStateException();
								}
								visitor.visit(value, bucket, index, mode, -1295019965);
							}
						} else {
							visitor.visit(value, bucket, index, mode, -1295019965);
						}
						// The index advances for every entry, visited or skipped, so it always
						// equals i and the flag position.
						index++;
					}
				} catch (RuntimeException runtimeexception) {
					throw ExceptionWrapper.wrap(runtimeexception, new StringBuilder(
							"jq.aj("
							).append(')').toString());
				}
	}

	public void visitAllNodes2(NodeVisitor visitor, int value) {
		NodeHashTable.visitBuckets(this, visitor, value, null, false, -318035147);
	}

	public static int bucketCount(NodeHashTable table) {
		return table.buckets.length;
	}

	public int bucketCount2() {
		return buckets.length;
	}

	public static int bucketCount(NodeHashTable table, int token) {
		if (table == null) {
			return table.bucketCount(token);
		}
		try {
			return table.buckets.length;
		} catch (RuntimeException runtimeexception) {
			throw ExceptionWrapper.wrap(runtimeexception, new StringBuilder(
					"jq.at("
					).append(')').toString());
		}
	}

	public int bucketCount3() {
		return buckets.length;
	}

	public void updateIndices() {
		for (int index = 0; index < buckets.length; index++) {
			SkeletonPose bucket = buckets[index];
			// After this, buckets[k].ownerId is k for every k.
			bucket.ownerId = index;
		}
	}

	SkeletonPose[] getBucketsCopy() {
		return buckets;
	}

	void relinkNodes() {
		SkeletonPose[] buckets = this.buckets;
		for (int index = 0; index < buckets.length; index++) {
			SkeletonPose bucket = buckets[index];
			// A negative decoded parentIndex leaves parent untouched, so that entry keeps whatever
			// parent it had. A value at or past the array length throws.
			if (bucket.parentIndex * -281282873 >= 0) {
				bucket.parent = this.buckets[bucket.parentIndex * -281282873];
			}
		}
	}

	public void visitAllNodes(NodeVisitor visitor, int value) {
		NodeHashTable.visitBuckets(this, visitor, value, null, false, 1695250438);
	}

	void initLinks(int token) {
		// ownerIds are set before any parent link is made.
		updateIndices();

		try {
			SkeletonPose[] buckets = this.buckets;
			for (int i = 0; i < buckets.length; i++) {
				// This token stops the loop before any entry is linked; the constructor passes
				// 1725817435, so there every entry is linked.
				if (token == -204531100) {
					break;
				}
				SkeletonPose bucket = buckets[i];
				if (bucket.parentIndex * -281282873 >= 0) {
					if (token == -204531100) {
						break;
					}
					bucket.parent = this.buckets[bucket.parentIndex * -281282873];
				}
			}
		} catch (RuntimeException runtimeexception) {
			throw ExceptionWrapper.wrap(runtimeexception, new StringBuilder(
					"jq.av("
					).append(')').toString());
		}
	}

	public static void relinkStatic(NodeHashTable table) {
		SkeletonPose[] buckets = table.buckets;
		for (int index = 0; index < buckets.length; index++) {
			SkeletonPose bucket = buckets[index];
			if (bucket.parentIndex * -281282873 >= 0) {
				bucket.parent = table.buckets[-281282873 * bucket.parentIndex];
			}
		}
	}

	/**
	 * With flags {true, false, true} and match true, only entries 0 and 2 are visited; a null
	 * flags array visits all entries.
	 */
	void visitMatching(NodeVisitor visitor, int value, boolean[] flags, boolean match) {
		int mode = visitor.getMode((byte) 24);

		int index = 0;
		SkeletonPose[] buckets = getBucketArray(842086229);
		for (int i = 0; i < buckets.length; i++) {
			SkeletonPose bucket = buckets[i];

			if (null == flags || match == flags[index])
				visitor.visit(value, bucket, index, mode, 2094812916);
			index++;
		}

	}

	void visitUnmatched(NodeVisitor visitor, int value, boolean[] flags, boolean match) {
		int mode = visitor.getMode((byte) 101);

		int index = 0;
		SkeletonPose[] buckets = getBucketArray(439958877);
		for (int i = 0; i < buckets.length; i++) {
			SkeletonPose bucket = buckets[i];

			if (null == flags || match == flags[index])
				visitor.visit(value, bucket, index, mode, -1026786020);
			index++;
		}
	}

	public void flushNodes() {
		// Every entry gets the first pass for bone i before any entry moves on to bone i+1; if the
		// derived count is zero or negative, neither loop runs.
		for (int i = 0; i < boneCount * -1712769811; i++) {
			for (SkeletonPose bucket : buckets) {
				bucket.applyFirstPass(i);
			}
		}

		// The second pass starts only after the first pass has finished for every bone of every
		// entry.
		for (int i = 0; i < boneCount * -1712769811; i++) {
			for (SkeletonPose bucket : buckets) {
				bucket.applySecondPass(i);
			}
		}
	}

	public static void relinkChecked(NodeHashTable table) {
		if (table == null) {
			table.relinkAll();
		}
		SkeletonPose[] buckets = table.buckets;
		for (int index = 0; index < buckets.length; index++) {
			SkeletonPose bucket = buckets[index];
			if (bucket.parentIndex * -281282873 >= 0) {
				bucket.parent = table.buckets[-281282873 * bucket.parentIndex];
			}
		}
	}

	public int bucketCount() {
		return bucketCount(this, 1305165838);
	}

	void visitFlagged(NodeVisitor visitor, int value, boolean[] flags, boolean match) {
		int mode = visitor.getMode((byte) 26);

		int index = 0;
		SkeletonPose[] buckets = getBucketArray(-617246082);
		for (int i = 0; i < buckets.length; i++) {
			SkeletonPose bucket = buckets[i];

			if (null == flags || match == flags[index])
				visitor.visit(value, bucket, index, mode, -1170684555);
			index++;
		}
	}

	/**
	 * Looks up i in TypeTable.indexMap and maps 1, 2 and 3 to FIRST, SECOND and THIRD, with any
	 * other value giving null; an i outside the map throws, and that exception is wrapped.
	 */
	public static NodeType decodeType(int i, int token) {
		try {
			int j = TypeTable.indexMap[i];

			if (j == 1) {
				// A matching value with any other token throws rather than returning a type.
				if (token != -1703539756) {
					throw new IllegalStateException();
				}
				return NodeType.FIRST;
			} else if (j == 2) {
				if (token != -1703539756) {
					throw new IllegalStateException();
				}
				return NodeType.SECOND;
			} else if (j == 3) {
				if (token != -1703539756) {
					throw new IllegalStateException();
				}
				return NodeType.THIRD;
			} else {
				return null;
			}
		} catch (RuntimeException runtimeexception) {
			throw ExceptionWrapper.wrap(runtimeexception, new StringBuilder(
					"jq.at("
					).append(')').toString());
		}
	}

	/**
	 * Returns null for an index at or past the end instead of throwing; a negative index still
	 * fails on the array access.
	 */
	public static SkeletonPose getBucketOf(NodeHashTable table, int index) {
		if (table == null) {
			table.bucketCount2();
		}
		if (index >= bucketCount(table, 751591957)) {
			return null;
		}
		return table.buckets[index];
	}

	public int bucketCount(int token) {
		try {
			return buckets.length;
		} catch (RuntimeException runtimeexception) {
			throw ExceptionWrapper.wrap(runtimeexception, new StringBuilder(
					"jq.at("
					).append(')').toString());
		}
	}

	public static void linkIntoBucket(LinkedNodeTable table, HashNode node, long key) {
		if (table == null) {
			((HashTable) table).get(key);
		}
		// A node already in a chain is unlinked first, so it never sits in two chains at once.
		if (node.previous != null) {
			node.unlink();
		}
		// insert the node just before the bucket's sentinel
		HashNode head = table.buckets[(int) (key & table.size - 1)];
		// The node goes between the sentinel's old predecessor and the sentinel, so it becomes the
		// last node of that bucket's circular chain.
		node.previous = head.previous;
		node.next = head;
		node.previous.next = node;
		node.next.previous = node;
		// The key is stored after the splice, so later lookups compare against it.
		node.key = key;
	}

	void visitNodes(NodeVisitor visitor, int value, boolean[] flags, boolean match, int token) {
		try {
			int mode = visitor.getMode((byte) 68);

			int index = 0;
			SkeletonPose[] buckets = getBucketArray(-836818276);
			for (int i = 0; i < buckets.length; i++) {
				SkeletonPose bucket = buckets[i];
				if (null != flags) {
					if (token == 65280) {
						throw new IllegalStateException();
					}
					// Same filter as visitBuckets: only entries whose flag equals match are passed
					// to the visitor.
					if (match == flags[index]) {
						if (token == 65280) {
							throw new IllegalStateException();
						}
						visitor.visit(value, bucket, index, mode, -1295019965);
					}
				} else {
					visitor.visit(value, bucket, index, mode, -1295019965);
				}
				index++;
			}
		} catch (RuntimeException runtimeexception) {
			throw ExceptionWrapper.wrap(runtimeexception, new StringBuilder(
					"jq.aj("
					).append(')').toString());
		}
	}

	/**
	 * Points each entry whose product parentIndex * -281282873 is zero or more at the entry with
	 * that index; other entries keep their current parent.
	 */
	void relinkAll() {
		SkeletonPose[] buckets = this.buckets;
		for (int index = 0; index < buckets.length; index++) {
			SkeletonPose bucket = buckets[index];
			if (bucket.parentIndex * -281282873 >= 0) {
				bucket.parent = this.buckets[-281282873 * bucket.parentIndex];
			}
		}
	}
}
