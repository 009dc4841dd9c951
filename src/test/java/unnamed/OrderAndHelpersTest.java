/*
 * Checks a sort comparator over keys, an opcode that pushes a toggle onto a shared int stack,
 * lookups of level kinds by index and rank, removal from a grid bucket, chaining nodes into a
 * linked hash table, and a keyed entry lookup. Each test builds its inputs directly and reads the
 * results back from the objects or from static state in CounterHolder, ResultStore, ToggleSource
 * and GridUpdater. Tests reset the static fields they assert on before use.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class OrderAndHelpersTest {
	/**
	 * Builds a key whose sort value is the given int. The middle argument is 0 in every call here,
	 * and order 0 marks a key the tests expect to sort last.
	 */
	static SortKey key(int order, int value) {
		return new SortKey(order, 0, new SortValue(value));
	}

	/**
	 * Sorts a copy of the keys and returns their values in the sorted order, so the caller's array
	 * stays as it was and can be sorted again in the other direction.
	 */
	static List<Integer> sorted(boolean ascending, SortKey... keys) {
		List<SortKey> list = new ArrayList<>(Arrays.asList(keys));
		list.sort(new OrderComparator(ascending));
		List<Integer> values = new ArrayList<>();
		for (SortKey key : list) {
			values.add(key.getSortValue((byte) 0).value);
		}
		return values;
	}

	@Test
	@SuppressWarnings("unchecked")
	void sortsByValueAscendingOrDescendingWithUnorderedKeysLast() {
		// Keys with order 0 (99 and 98) must come after the rest in both directions and keep their
		// given order, since List.sort is stable; the others sort by value.
		SortKey[] keys = { key(1, 3), key(0, 99), key(1, 1), key(2, 2), key(0, 98) };
		assertEquals(List.of(1, 2, 3, 99, 98), sorted(true, keys));
		assertEquals(List.of(3, 2, 1, 99, 98), sorted(false, keys));
		OrderComparator descending = new OrderComparator(false);
		SortKey low = key(1, 1);
		SortKey high = key(1, 2);
		// All five comparison entry points must agree: with the descending comparator, value 1
		// sorts after value 2, so each answers 1.
		for (int result : new int[] { descending.compare(low, high), OrderComparator.compareTuples(descending, low, high),
				OrderComparator.comparePairFwd(descending, low, high, 0), OrderComparator.compareWith(descending, low, high),
				OrderComparator.compareStaticReverse(descending, low, high) }) {
			assertEquals(1, result);
		}
		// A key with order 0 goes last even in descending mode, so low compared with it answers
		// -1; two order-0 keys compare equal whatever their values.
		assertEquals(-1, OrderComparator.compareTuples(descending, low, key(0, 0)));
		assertEquals(0, OrderComparator.compareTuples(descending, key(0, 5), key(0, 0)));
	}

	@Test
	void opcode7108PushesTheToggle() {
		// Resets the shared depth so the two pushes below land in slots 0 and 1.
		CounterHolder.intStackSize = 0;
		ToggleSource.active = true;
		// Opcode 7108 answers 1 whether the toggle is on or off, pushing 1 and then 0, as the
		// stack contents checked below show.
		assertEquals(1, OrderComparator.evaluateFlag(7108, null, false, 0));
		ToggleSource.active = false;
		assertEquals(1, OrderComparator.evaluateFlag(7108, null, false, 0));
		// Opcode 7107 answers 2 and pushes nothing, so the depth checked next still reflects only
		// the two pushes above.
		assertEquals(2, OrderComparator.evaluateFlag(7107, null, false, 0));
		assertEquals(2, CounterHolder.intStackSize * 327716789);
		assertArrayEquals(new int[] { 1, 0 }, Arrays.copyOf(ResultStore.intStack, 2));
	}

	@Test
	void levelsAreLookedUpByRank() {
		// byIndex and byRank must both give the array position for 0 to 5. Out-of-range values (6,
		// -1) fall back to EMPTY, while ArrayUtil.lookup answers null for index 7.
		LevelKind[] levels = { LevelKind.EMPTY, LevelKind.SINGLE, LevelKind.DOUBLE, LevelKind.TRIPLE, LevelKind.QUAD, LevelKind.QUINT };
		for (int i = 0; i < levels.length; i++) {
			assertSame(levels[i], LevelKind.byIndex(i));
			assertSame(levels[i], LevelKind.byRank(i));
		}
		assertSame(LevelKind.EMPTY, LevelKind.byIndex(6));
		assertSame(LevelKind.EMPTY, LevelKind.byRank(-1));
		assertNull(ArrayUtil.lookup(levels, 7, (byte) 0));
		// The scaledPosition result is 50000 × 100000 = 5000000000, which is beyond int range, so
		// the product has to be formed as a long.
		assertEquals(6, LevelKind.TRIPLE.getWeight());
		assertEquals(3, LevelKind.TRIPLE.resolveRank((byte) 0));
		assertEquals(5000000000L, LevelKind.scaledPosition(new Cursor(50000), 100000));
	}

	@Test
	void removeFromGridUnlinksTheFirstMatchAndRefreshesTheTile() {
		// Two entries share id 5 and value 1; only the first one found is unlinked, and the tile
		// (level 0, x 1, y 1) is refreshed.
		ChunkGrid grid = new ChunkGrid(1, 2, 2);
		NodeList bucket = grid.buckets[0][1][1] = new NodeList();
		GridEntry other = new GridEntry(5, 2);
		GridEntry first = new GridEntry(5, 1);
		GridEntry second = new GridEntry(5, 1);
		bucket.addLast(other);
		bucket.addLast(first);
		bucket.addLast(second);
		SkeletonPose.removeFromGrid(grid, 0, 1, 1, 5, 1, 0);
		assertSame(other, bucket.getFirst());
		assertSame(second, bucket.getNext());
		assertNull(bucket.getNext());
		assertArrayEquals(new int[] { 0, 1, 1 }, GridUpdater.lastTile);
		// Cleared so the next assertion can tell whether the second removal refreshed any tile.
		GridUpdater.lastTile = null;
		// The bucket at x 0 was never filled, so nothing is removed and no tile is refreshed.
		SkeletonPose.removeFromGrid(grid, 0, 0, 1, 5, 1, 0);
		assertNull(GridUpdater.lastTile);
	}

	@Test
	void linkIntoBucketAppendsToTheKeysChain() {
		// Four buckets: keys 6 and 2 both land in bucket 2 and key 5 in bucket 1, as with key mod
		// 4.
		LinkedNodeTable table = new LinkedNodeTable(4);
		HashNode a = new HashNode();
		HashNode b = new HashNode();
		// Each node is appended just before its bucket's sentinel, so b ends as the sentinel's
		// previous and a as b's previous.
		NodeHashTable.linkIntoBucket(table, a, 6);
		NodeHashTable.linkIntoBucket(table, b, 2);
		assertSame(b, table.buckets[2].previous);
		assertSame(a, b.previous);
		// Relinking a under key 5 takes it out of bucket 2's chain, leaving b alone there, and
		// stores the new key on a.
		NodeHashTable.linkIntoBucket(table, a, 5);
		assertSame(a, table.buckets[1].next);
		assertSame(b, table.buckets[2].next);
		assertSame(table.buckets[2], b.next);
		assertEquals(5, a.key);
	}

	@Test
	void findEntryAnswersTheEntryUnderItsKey() {
		Entry entry = new Entry();
		// findEntry answers the entry paired with key 22714 in the parallel arrays, or null when
		// no key matches.
		assertSame(entry, SampleMixer.findEntry(new EntryTable(new short[] { 1, 22714 }, new Entry[] { new Entry(), entry })));
		assertNull(SampleMixer.findEntry(new EntryTable(new short[] { 1 }, new Entry[] { entry })));
	}
}
