/*
 * Drives a mixer that forwards sample blocks and skip counts to its sinks, cutting them at the
 * positions of queued events. Test sinks and events append to one shared log, so each test checks
 * forwarding, firing and disposal as a single ordered list of strings. An event's trigger answers
 * how far ahead it should fire next, or -1, after which the mixer disposes it. The window-event
 * hook and NodeList linking are checked too.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class SampleMixerTest {
	/**
	 * Shared by the inner sink and event classes; JUnit creates a fresh test instance per test, so
	 * each test starts with an empty log.
	 */
	final List<String> log = new ArrayList<>();

	/** A caller's sink that logs what reaches it. */
	class Sink extends AudioNode {
		/**
		 * Only writeSamples and writeSample log anything. A block logs its first sample value,
		 * which with ramp input equals its start offset.
		 */
		final String name;

		Sink(String name) {
			this.name = name;
		}

		@Override
		public void writeSamples(int[] samples, int start, int length) {
			log.add(name + " block " + samples[start] + "+" + length);
		}

		@Override
		public void writeSample(int value) {
			log.add(name + " skip " + value);
		}

		@Override
		public void fillSamples(int[] samples, int start, int length) {
		}

		@Override
		public void writeBlock(int[] samples, int start, int length) {
		}

		@Override
		public void writeValue(int value) {
		}

		@Override
		protected int getDelay() {
			return 0;
		}

		@Override
		protected int getCount() {
			return 0;
		}

		@Override
		protected AudioNode getFirstSink() {
			return null;
		}

		@Override
		protected AudioNode getNextSink() {
			return null;
		}

		@Override
		protected AudioNode advanceSink() {
			return null;
		}

		@Override
		protected AudioNode getHeadSink() {
			return null;
		}

		@Override
		protected AudioNode peekSink() {
			return null;
		}

		@Override
		protected AudioNode firstSink() {
			return null;
		}

		@Override
		protected AudioNode nextSink() {
			return null;
		}

		@Override
		protected AudioNode followingSink() {
			return null;
		}
	}

	/** A caller's event that answers its next positions in turn, then -1. */
	class Event extends MixerEvent {
		/**
		 * Holds the successive answers of trigger; once they run out, trigger answers -1.
		 */
		final String name;
		final int[] next;
		int fired;

		Event(String name, int position, int... next) {
			this.name = name;
			this.position = position;
			this.next = next;
		}

		@Override
		public int trigger(SampleMixer mixer) {
			log.add(name + " fires");
			return fired < next.length ? next[fired++] : -1;
		}

		@Override
		public void dispose() {
			log.add(name + " disposed");
		}
	}

	/**
	 * Each sample equals its index, so a logged first value shows where a block starts.
	 */
	static int[] ramp(int length) {
		int[] samples = new int[length];
		for (int i = 0; i < length; i++) {
			samples[i] = i;
		}
		return samples;
	}

	/**
	 * Passes the first node after the list's sentinel as insertEvent's reference point; the tests
	 * then check the firing order the mixer produces.
	 */
	static void queue(SampleMixer mixer, MixerEvent event) {
		SampleMixer.insertEvent(mixer, mixer.events.sentinel.next, event);
	}

	@Test
	void blocksReachEverySinkSplitAtEvents() {
		SampleMixer mixer = new SampleMixer();
		Sink b = new Sink("b");
		mixer.addSink(new Sink("a"));
		mixer.registerSink(b);
		queue(mixer, new Event("e", 60));
		// The 100 samples are cut at 60. Both sinks get 0+60, the event fires, answers -1 and is
		// disposed, and then both sinks get 60+40.
		mixer.writeSamples(ramp(100), 0, 100);
		assertEquals(List.of("a block 0+60", "b block 0+60", "e fires", "e disposed", "a block 60+40", "b block 60+40"), log);
		// With no events left, limit reads -1.
		assertEquals(-1, mixer.limit);
		log.clear();
		// After closeSink only a receives anything. The mixer's writeBlock and fillSamples each
		// reach the sink's writeSamples as a 10-sample block.
		mixer.closeSink(b);
		mixer.writeBlock(ramp(10), 0, 10);
		mixer.fillSamples(ramp(10), 0, 10);
		assertEquals(List.of("a block 0+10", "a block 0+10"), log);
	}

	@Test
	void aMixerIsASinkOfAnother() {
		SampleMixer outer = new SampleMixer();
		SampleMixer inner = new SampleMixer();
		outer.addSink(inner);
		inner.addSink(new Sink("a"));
		// Offset 2 and length 6 pass through the inner mixer unchanged, so a sees a start value of
		// 2.
		outer.writeSamples(ramp(8), 2, 6);
		assertEquals(List.of("a block 2+6"), log);
	}

	@Test
	void anEventFiresAgainAtThePositionItAnswers() {
		SampleMixer mixer = new SampleMixer();
		mixer.addSink(new Sink("a"));
		// The answer 50 counts from where the event fired, so it fires again after 30+50 = 80
		// samples, then answers -1 and is disposed before the last 20 samples.
		queue(mixer, new Event("e", 30, 50));
		mixer.writeSamples(ramp(100), 0, 100);
		assertEquals(List.of("a block 0+30", "e fires", "a block 30+50", "e fires", "e disposed", "a block 80+20"), log);
	}

	@Test
	void skipsAreSplitAtEventsToo() {
		SampleMixer mixer = new SampleMixer();
		mixer.addSink(new Sink("a"));
		queue(mixer, new Event("e", 25));
		// A skip of 40 is cut at 25 into 25 and 15. The following skip of 5 meets no event.
		mixer.writeSample(40);
		mixer.writeValue(5);
		assertEquals(List.of("a skip 25", "e fires", "e disposed", "a skip 15", "a skip 5"), log);
	}

	@Test
	void eventsAtOnePositionFireInInsertionOrderRelativeToNow() {
		SampleMixer mixer = new SampleMixer();
		mixer.addSink(new Sink("a"));
		// Events queued after 10 samples take positions relative to that count, so 20 and 30 mean
		// 30 and 40 overall.
		mixer.writeSamples(ramp(10), 0, 10);
		queue(mixer, new Event("first", 20));
		queue(mixer, new Event("later", 30));
		queue(mixer, new Event("second", 20));
		log.clear();
		mixer.writeSamples(ramp(5), 0, 5);
		// Five more samples have passed, so the nearest event is 15 away, and limit reports that.
		mixer.rebaseEventsNow();
		assertEquals(15, mixer.limit);
		// The two events at 20 fire in the order they were queued, with an empty 15+0 block
		// between them; later fires after a further 10 samples.
		mixer.writeSamples(ramp(40), 0, 40);
		assertEquals(List.of("a block 0+5", "a block 0+15", "first fires", "first disposed", "a block 15+0", "second fires", "second disposed", "a block 15+10",
				"later fires", "later disposed", "a block 25+15"), log);
	}

	@Test
	void windowEventsReachTheirHandler() {
		// Across a call with a handler and a call without one, exactly one entry is logged: the
		// handler receives the event argument, which is null here.
		SampleMixer.onWindowEvent(event -> log.add("window " + event), null);
		SampleMixer.onWindowEvent(null, null);
		assertEquals(List.of("window null"), log);
	}

	@Test
	void nodeListsLinkAndUnlink() {
		NodeList list = new NodeList();
		Node a = new Node();
		Node b = new Node();
		Node c = new Node();
		list.addLast(a);
		list.addLast(c);
		// Links b ahead of c, giving a, b, c.
		NodeList.insertBefore(b, c);
		assertSame(a, list.getFirst());
		assertSame(b, list.getNext());
		assertSame(c, list.getNext());
		assertNull(list.getNext());
		// Moves a behind c, so a becomes last with c before it.
		NodeList.insertAfter(a, c);
		assertSame(a, list.getLast());
		assertSame(c, list.getPrevious());
		// A second unlink of the same node must leave the list unchanged.
		b.unlink();
		b.unlink();
		assertSame(c, list.getFirst());
		assertSame(a, list.getNext());
		assertNull(list.getNext());
	}
}
