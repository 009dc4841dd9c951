/*
 * Builds skeletons from big-endian bytes and checks that bones decode, link to their parents, are
 * reached by visitors, and give the expected world, inverse and combined transforms. The bytes
 * hold a leading int of 1, then for each bone a parent index, a 3×3 identity matrix, a translation
 * and three further floats. Transform's combine, invert and extraction math and ByteReader's
 * big-endian reads are also checked.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class SkeletonTest {
	/** One pose per bone: the bone's parent index and a rest transform that only translates. */
	static NodeHashTable chain(int[] parents, float[][] translations) {
		// Each bone takes 62 bytes: a 2-byte parent index, 9 matrix floats, 3 translation floats
		// and 3 more floats (2 + 36 + 12 + 12).
		ByteBuffer bytes = ByteBuffer.allocate(4 + parents.length * 62);
		bytes.putInt(1);
		for (int i = 0; i < parents.length; i++) {
			bytes.putShort((short) parents[i]);
			for (float value : new float[] { 1, 0, 0, 0, 1, 0, 0, 0, 1 }) {
				bytes.putFloat(value);
			}
			for (float value : translations[i]) {
				bytes.putFloat(value);
			}
			bytes.putFloat(7).putFloat(8).putFloat(9);
		}
		// ByteBuffer writes big-endian by default, which is the order the reader expects.
		return new NodeHashTable(new ByteReader(bytes.array()), parents.length);
	}

	static Transform translation(float x, float y, float z) {
		Transform transform = new Transform();
		transform.x = x;
		transform.y = y;
		transform.z = z;
		return transform;
	}

	static void assertAt(float x, float y, float z, Transform transform) {
		assertArrayEquals(new float[] { x, y, z }, new float[] { transform.x, transform.y, transform.z }, 1e-5f);
	}

	/**
	 * Bone i translates by steps[i], so along a chain the translations sum to (1, 2, 3).
	 */
	final float[][] steps = { { 1, 0, 0 }, { 0, 2, 0 }, { 0, 0, 3 } };

	@Test
	void decodesBonesAndLinksEachToItsParent() {
		// With parents -1, 0, 1 the bones form a chain. Both lookups answer null past the last
		// bone, and getPositionOf(0) on bone 1 gives its own translation (0, 2, 0).
		NodeHashTable table = chain(new int[] { -1, 0, 1 }, steps);
		assertEquals(3, table.bucketCount());
		SkeletonPose root = table.getBucket(0, -146335463);
		assertNull(root.parent);
		assertSame(root, table.getBucket(1, -146335463).parent);
		assertSame(table.getBucket(1, -146335463), NodeHashTable.getBucketOf(table, 2).parent);
		assertEquals(2, NodeHashTable.getBucketOf(table, 2).ownerId);
		assertNull(table.getBucket(3, -146335463));
		assertNull(NodeHashTable.getBucketOf(table, 3));
		assertArrayEquals(new float[] { 0, 2, 0 }, table.getBucket(1, -146335463).getPositionOf(0));
	}

	@Test
	void parentsMayComeLaterAndNegativeIndicesLinkNothing() {
		// A parent index may name a later bone (bone 0 hangs under bone 2), and any negative
		// index, not only -1, leaves the parent null; relinkStatic keeps it that way.
		NodeHashTable table = chain(new int[] { 2, -1, -7 }, steps);
		assertSame(table.getBucket(2, -146335463), table.getBucket(0, -146335463).parent);
		assertNull(table.getBucket(1, -146335463).parent);
		assertNull(table.getBucket(2, -146335463).parent);
		NodeHashTable.relinkStatic(table);
		assertNull(table.getBucket(2, -146335463).parent);
	}

	@Test
	void visitorsSeeEveryBoneOrTheFlaggedOnes() {
		NodeHashTable table = chain(new int[] { -1, 0, 1 }, steps);
		List<String> seen = new ArrayList<>();
		NodeVisitor visitor = new NodeVisitor() {
			// Every visit should report this mode, 4.
			public int getMode(byte dummy) {
				return 4;
			}

			public void visit(int value, SkeletonPose bone, int index, int mode, int token) {
				assertSame(table.getBucket(index, -146335463), bone);
				seen.add(value + ":" + index + ":" + mode);
			}
		};
		// visitAll passes its value and the mode through for each bone in index order.
		table.visitAll(visitor, 9, (byte) 0);
		assertEquals(List.of("9:0:4", "9:1:4", "9:2:4"), seen);
		seen.clear();
		table.visitAllNodes(visitor, 1);
		assertEquals(3, seen.size());
		seen.clear();
		// With a flag array, only the flagged bones (0 and 2) are visited.
		NodeHashTable.visitBuckets(table, visitor, 5, new boolean[] { true, false, true }, true, 0);
		assertEquals(List.of("5:0:4", "5:2:4"), seen);
	}

	@Test
	void typeCodesMapToNodeTypes() {
		// Codes 1 to 3 map to the three types, and 0 maps to none.
		assertEquals(NodeType.FIRST, NodeHashTable.decodeType(1, -1703539756));
		assertEquals(NodeType.SECOND, NodeHashTable.decodeType(2, -1703539756));
		assertEquals(NodeType.THIRD, NodeHashTable.decodeType(3, -1703539756));
		assertNull(NodeHashTable.decodeType(0, -1703539756));
	}

	@Test
	void bonesGiveWorldInverseAndCombinedTransforms() {
		NodeHashTable table = chain(new int[] { -1, 0, 1 }, steps);
		// The tip's parent world position is the sum of all three translations, and its local
		// transform is the negation of that sum.
		table.flushNodes();
		SkeletonPose root = table.getBucket(0, -146335463);
		SkeletonPose middle = table.getBucket(1, -146335463);
		SkeletonPose tip = table.getBucket(2, -146335463);
		assertAt(1, 2, 3, tip.getParentWorld(0));
		assertAt(-1, -2, -3, tip.getLocalTransform(0));
		assertArrayEquals(new float[] { 0, 0, 0 }, tip.getPositionAt(0), 1e-6f);
		assertArrayEquals(new float[] { 1, 1, 1 }, tip.getPositionArray(0));

		// Added transforms add up from the root: middle combines root's (10, 0, 0) with its own
		// (0, 10, 0), and the tip adds (0, 0, 10).
		root.addNode(translation(10, 0, 0));
		middle.addNode(translation(0, 10, 0));
		assertAt(10, 10, 0, middle.getRootCombined());
		tip.addNode(translation(0, 0, 10));
		assertAt(10, 10, 10, tip.getRootCombined());
		// The trailing floats were written as 7, 8, 9, yet both getLocal and getTransform answer
		// (9, 8, 7).
		assertAt(9, 8, 7, tip.getLocal(0));
		assertAt(9, 8, 7, tip.getTransform(0));
		// After setRoot with (0, 0, 100), getCombined keeps the parents' 10s and takes z from the
		// new transform.
		tip.setRoot(translation(0, 0, 100));
		assertAt(10, 10, 100, tip.getCombined());
		// Changes the tip's rest translation in place; after invalidate(0), the parent world and
		// local transforms reflect z 30.
		tip.getRest(0).z = 30;
		tip.invalidate(0);
		assertAt(1, 2, 30, tip.getParentWorld(0));
		assertAt(-1, -2, -30, tip.getLocalTransform(0));
	}

	@Test
	void transformsCombineInvertAndExtract() {
		// turn scales by 2, rotates a quarter turn about z (direction π/2, lengths 2, 2, 1) and
		// shifts x by 1, so (1, 0, 0) maps to (0, 2, 0) + (1, 0, 0) = (1, 2, 0).
		Transform turn = new Transform();
		turn.m[0] = 0;
		turn.m[1] = -2;
		turn.m[3] = 2;
		turn.m[4] = 0;
		turn.x = 1;
		Transform point = translation(1, 0, 0);
		point.combine(turn, (byte) 0);
		assertAt(1, 2, 0, point);
		// An inverted copy undoes turn and brings the point back to (1, 0, 0), while turn itself
		// stays intact for the extractions below.
		Transform back = new Transform(turn);
		back.invert();
		point.multiply(back);
		assertAt(1, 0, 0, point);
		assertArrayEquals(new float[] { 0, 0, (float) (Math.PI / 2) }, Transform.extractDirection(turn, 0), 1e-6f);
		assertArrayEquals(new float[] { 2, 2, 1 }, Transform.extractLengths(turn, 0));
	}

	@Test
	void readerIsBigEndian() {
		// 0xff 0xfe reads as the signed short -2, and 0x3f800000 is the IEEE 754 float 1.0.
		ByteReader reader = new ByteReader(new byte[] { 1, 2, 3, 4, (byte) 0xff, (byte) 0xfe, 0x3f, (byte) 0x80, 0, 0 });
		assertEquals(0x0102, ByteReader.readUnsignedShort(reader, (byte) 0));
		assertEquals(0x0304, ByteReader.readUnsignedShort(reader, (byte) 0));
		assertEquals(-2, reader.readShort());
		assertEquals(1f, reader.readFloat());
		reader.offset = 0;
		assertEquals(0x01020304, reader.readInt(0));
		reader.offset = 0;
		// readMedium takes three bytes (0x010203), leaving the offset at 3; the next reads give 4,
		// then 0xff read signed as -1.
		assertEquals(0x010203, reader.readMedium(0));
		assertEquals(4, reader.readUnsignedByte(0));
		assertEquals(-1, reader.readByte((byte) 0));
	}
}
