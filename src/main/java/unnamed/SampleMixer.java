/*
 * Forwards blocks of samples, or single int values, to an ordered list of sink nodes while keeping
 * a queue of MixerEvent objects sorted by position. The limit field holds the head event's
 * position, or -1 when the queue is empty, and offset counts how far the stream has advanced since
 * the last rebase. A write that reaches limit is split there: the part before is forwarded, every
 * event position is shifted down by offset, and the head event's trigger runs. A negative trigger
 * result retires the event, and any other result requeues it that many positions ahead. The write
 * methods are synchronized on the mixer, and each event is also locked while it fires.
 */
package unnamed;

import java.awt.event.WindowEvent;

public class SampleMixer extends AudioNode {

    /**
     * Position of the earliest queued event relative to the current rebase point, or -1 when no
     * event is queued; write paths compare against it to find where to split.
     */
    int limit;
    /**
     * Downstream nodes in attachment order; the sink methods walk it with getFirst and getNext.
     */
    NodeList sinks = new NodeList();
    /**
     * Amount consumed since the last rebase; rebasing subtracts it from every event position and
     * then zeroes it.
     */
    int offset;
    /**
     * Events kept ordered by ascending position, with equal positions in insertion order, so the
     * head is always the next to fire.
     */
    NodeList events = new NodeList();

    @Override
    protected int getDelay() {
        return 0;
    }

    /**
     * Sends one value to every sink's writeSample in list order.
     */
    public static void broadcastSample(SampleMixer mixer, int value) {
        if (mixer == null) {
            mixer.writeSampleReverse(value);
            return;
        }
        for (AudioNode sink = (AudioNode) mixer.sinks.getFirst(); sink != null; sink = (AudioNode) mixer.sinks.getNext()) {
            sink.writeSample(value);
        }
    }

    public static boolean isActive(Client client) {
        return client.active;
    }

    /**
     * Appending keeps sinks in the order they were added, which is the order they receive data.
     */
    public final synchronized void addSink(AudioNode sink) {
        sinks.addLast(sink);
    }

    // Splits the block at each scheduled event position and lets the event reschedule itself.
    @Override
    public final synchronized void writeSamples(int[] samples, int start, int length) {
        // Worked case: limit 100, offset 80, length 50 gives chunk 20, so 20 samples are forwarded
        // and the event fires. If trigger returns 60, the event is requeued at 60, and the
        // remaining 30 fit below it, leaving offset at 30.
        do {
            if (limit < 0) {
                writeToSinks(samples, start, length);
                return;
            }
            // The comparison is strict, so a block that ends exactly on limit still splits there:
            // chunk equals length and the event fires before the loop ends.
            if (offset + length < limit) {
                offset += length;
                writeToSinks(samples, start, length);
                return;
            }
            int chunk = limit - offset;
            writeToSinks(samples, start, chunk);
            start += chunk;
            length -= chunk;
            offset += chunk;
            // Rebasing first makes the fired event's position 0 and limit 0, so trigger's return
            // value is measured from the current point.
            rebaseEventsNow();
            MixerEvent event = (MixerEvent) events.getFirst();
            synchronized (event) {
                // A result of 0 requeues the event at the current point, and the next pass fires
                // it again with a zero-length chunk.
                int nextLimit = event.trigger(this);
                if (nextLimit < 0) {
                    event.position = 0;
                    retireEvent(event);
                } else {
                    event.position = nextLimit;
                    // The fired event is the head, so every other queued event lies after it, and
                    // scanning from event.next covers the whole queue.
                    insertEventSorted(this, event.next, event);
                }
            }
        } while (length != 0);
    }

    /**
     * Follows the same split, fire and requeue steps as writeSamples, forwarding each chunk
     * through writeToSinks.
     */
    @Override
    public final synchronized void fillSamples(int[] samples, int start, int length) {
        do {
            if (limit < 0) {
                writeToSinks(samples, start, length);
                return;
            }
            if (offset + length < limit) {
                offset += length;
                writeToSinks(samples, start, length);
                return;
            }
            int chunk = limit - offset;
            writeToSinks(samples, start, chunk);
            start += chunk;
            length -= chunk;
            offset += chunk;
            rebaseEventsNow();
            MixerEvent event = (MixerEvent) events.getFirst();
            synchronized (event) {
                int nextLimit = event.trigger(this);
                if (nextLimit < 0) {
                    event.position = 0;
                    retireEvent(event);
                } else {
                    event.position = nextLimit;
                    insertEventSorted(this, event.next, event);
                }
            }
        } while (length != 0);
    }

    /**
     * Unlinks and disposes the event, then resets limit to the new head's position, or to -1 if
     * the queue is now empty.
     */
    void retireEvent(MixerEvent event) {
        event.unlink();
        event.dispose();
        Node next = events.sentinel.next;
        // The event list is circular around a sentinel, so sentinel.next equal to the sentinel
        // means no events remain.
        if (next == events.sentinel) {
            limit = -1;
        } else {
            limit = ((MixerEvent) next).position;
        }
    }

    @Override
    protected AudioNode getFirstSink() {
        return (AudioNode) sinks.getFirst();
    }

    @Override
    protected AudioNode getNextSink() {
        return (AudioNode) sinks.getNext();
    }

    @Override
    protected int getCount() {
        return 0;
    }

    /**
     * Scans forward from node to the first event with a strictly greater position and inserts
     * before it. This places a new event after existing ones at the same position.
     */
    public static void insertEvent(SampleMixer mixer, Node node, MixerEvent event) {
        if (mixer == null) {
            mixer.insertEventOffset(node, event);
            return;
        }
        while (node != mixer.events.sentinel && ((MixerEvent) node).position <= event.position) {
            node = node.next;
        }
        NodeList.insertBefore(event, node);
        // Inserting may create a new head, so limit is refreshed from whatever event now comes
        // first.
        mixer.limit = ((MixerEvent) mixer.events.sentinel.next).position;
    }

    /**
     * Identical to retireEvent: unlinks and disposes the event, then recomputes limit from the
     * remaining queue.
     */
    void dropEvent(MixerEvent event) {
        event.unlink();
        event.dispose();
        Node next = events.sentinel.next;
        if (next == events.sentinel) {
            limit = -1;
        } else {
            limit = ((MixerEvent) next).position;
        }
    }

    /**
     * Passes the same array range to every sink's mix, one after another, in list order.
     */
    void writeToSinks(int[] samples, int start, int length) {
        for (AudioNode sink = (AudioNode) sinks.getFirst(); sink != null; sink = (AudioNode) sinks.getNext()) {
            sink.mix(samples, start, length);
        }
    }

    /**
     * The int is used both as the amount advanced against the event queue and as the value
     * forwarded. When the value crosses limit, each sink receives the chunk before the split, then
     * the remainder in later passes.
     */
    @Override
    public final synchronized void writeSample(int value) {
        do {
            if (limit < 0) {
                broadcastSample(this, value);
                return;
            }
            // Example: offset 10, value 5, limit 12 means 15 is not below 12, so 2 is broadcast,
            // the head event fires, and 3 remains for the next pass.
            if (offset + value < limit) {
                offset += value;
                broadcastSample(this, value);
                return;
            }
            int chunk = limit - offset;
            broadcastSample(this, chunk);
            value -= chunk;
            offset += chunk;
            rebaseEventsNow();
            MixerEvent event = (MixerEvent) events.getFirst();
            synchronized (event) {
                int nextLimit = event.trigger(this);
                if (nextLimit < 0) {
                    event.position = 0;
                    retireEvent(event);
                } else {
                    event.position = nextLimit;
                    insertEventSorted(this, event.next, event);
                }
            }
        } while (value != 0);
    }

    /**
     * Behaves the same as addSink, appending to the end of the list.
     */
    public final synchronized void attachSink(AudioNode sink) {
        sinks.addLast(sink);
    }

    public final synchronized void registerSink(AudioNode sink) {
        sinks.addLast(sink);
    }

    public final synchronized void connectSink(AudioNode sink) {
        sinks.addLast(sink);
    }

    public final synchronized void appendSink(AudioNode sink) {
        sinks.addLast(sink);
    }

    /**
     * Removes the sink from whatever list holds it through its own unlink.
     */
    public final synchronized void closeSink(AudioNode sink) {
        sink.unlink();
    }

    /**
     * Passes the event on only when a handler is supplied.
     */
    public static void onWindowEvent(WindowEventHandler target, WindowEvent event) {
        if (target != null) {
            target.handleWindowEvent(event);
        }
    }

    /**
     * Mixes the given range into every sink of the mixer.
     */
    public static void broadcastSamples(SampleMixer mixer, int[] samples, int start, int length) {
        if (mixer == null) {
            mixer.writeSampleLocal(start);
            return;
        }
        for (AudioNode sink = (AudioNode) mixer.sinks.getFirst(); sink != null; sink = (AudioNode) mixer.sinks.getNext()) {
            sink.mix(samples, start, length);
        }
    }

    public final synchronized void releaseSink(AudioNode sink) {
        sink.unlink();
    }

    public final synchronized void finishSink(AudioNode sink) {
        sink.unlink();
    }

    @Override
    protected AudioNode advanceSink() {
        return (AudioNode) sinks.getNext();
    }

    /**
     * Has no null check, so the mixer argument must not be null.
     */
    public static void broadcastBlock(SampleMixer mixer, int[] samples, int start, int length) {
        for (AudioNode sink = (AudioNode) mixer.sinks.getFirst(); sink != null; sink = (AudioNode) mixer.sinks.getNext()) {
            sink.mix(samples, start, length);
        }
    }

    /**
     * Same rebase as rebaseEventsNow: with offset 30, positions 50 and 90 become 20 and 60, and
     * limit 50 becomes 20.
     */
    void rebaseEvents() {
        if (offset > 0) {
            for (MixerEvent event = (MixerEvent) events.getFirst(); event != null; event = (MixerEvent) events.getNext()) {
                event.position -= offset;
            }
            limit -= offset;
            offset = 0;
        }
    }

    /**
     * Same chunking as writeSample: values are split at the head event's position and handed to
     * broadcastSample.
     */
    @Override
    public final synchronized void writeValue(int value) {
        do {
            if (limit < 0) {
                broadcastSample(this, value);
                return;
            }
            if (offset + value < limit) {
                offset += value;
                broadcastSample(this, value);
                return;
            }
            int chunk = limit - offset;
            broadcastSample(this, chunk);
            value -= chunk;
            offset += chunk;
            rebaseEventsNow();
            MixerEvent event = (MixerEvent) events.getFirst();
            synchronized (event) {
                int nextLimit = event.trigger(this);
                if (nextLimit < 0) {
                    event.position = 0;
                    retireEvent(event);
                } else {
                    event.position = nextLimit;
                    insertEventSorted(this, event.next, event);
                }
            }
        } while (value != 0);
    }

    /**
     * Does nothing when offset is 0, so calling it twice is harmless.
     */
    void rebaseQueue() {
        if (offset > 0) {
            for (MixerEvent event = (MixerEvent) events.getFirst(); event != null; event = (MixerEvent) events.getNext()) {
                event.position -= offset;
            }
            limit -= offset;
            offset = 0;
        }
    }

    /**
     * Static form of the rebase that works on the given mixer's fields.
     */
    public static void rebaseStatic(SampleMixer mixer) {
        if (mixer.offset > 0) {
            for (MixerEvent event = (MixerEvent) mixer.events.getFirst(); event != null; event = (MixerEvent) mixer.events.getNext()) {
                event.position -= mixer.offset;
            }
            mixer.limit -= mixer.offset;
            mixer.offset = 0;
        }
    }

    /**
     * Used by the write loops to requeue a fired event in sorted order, with ties placed after
     * existing events.
     */
    public static void insertEventSorted(SampleMixer mixer, Node node, MixerEvent event) {
        if (mixer == null) {
            mixer.insertEventWithSum(node, event);
        }
        while (node != mixer.events.sentinel && ((MixerEvent) node).position <= event.position) {
            node = node.next;
        }
        NodeList.insertBefore(event, node);
        // The head event's position becomes the new split point for the write loop.
        mixer.limit = ((MixerEvent) mixer.events.sentinel.next).position;
    }

    public static void writeSampleTo(SampleMixer mixer, int value) {
        if (mixer == null) {
            mixer.writeSample(value);
            return;
        }
        for (AudioNode sink = (AudioNode) mixer.sinks.getFirst(); sink != null; sink = (AudioNode) mixer.sinks.getNext()) {
            sink.writeSample(value);
        }
    }

    /**
     * Writes the value to each sink without checking the mixer argument.
     */
    public static void broadcastSampleAll(SampleMixer mixer, int value) {
        for (AudioNode sink = (AudioNode) mixer.sinks.getFirst(); sink != null; sink = (AudioNode) mixer.sinks.getNext()) {
            sink.writeSample(value);
        }
    }

    /**
     * Same ordered insertion as insertEvent when a mixer is given.
     */
    public static void insertEventOrdered(SampleMixer mixer, Node node, MixerEvent event) {
        if (mixer == null) {
            mixer.insertEventLimit(node, event);
            return;
        }
        while (node != mixer.events.sentinel && ((MixerEvent) node).position <= event.position) {
            node = node.next;
        }
        NodeList.insertBefore(event, node);
        mixer.limit = ((MixerEvent) mixer.events.sentinel.next).position;
    }

    /**
     * Instance form of the sorted insert: it walks from node, inserts before the first later
     * event, and resets limit.
     */
    void insertEventLinked(Node node, MixerEvent event) {
        while (node != events.sentinel && ((MixerEvent) node).position <= event.position) {
            node = node.next;
        }
        NodeList.insertBefore(event, node);
        limit = ((MixerEvent) events.sentinel.next).position;
    }

    /**
     * Mixes the range into each sink in list order, like writeToSinks.
     */
    void broadcastBlockTo(int[] samples, int start, int length) {
        for (AudioNode sink = (AudioNode) sinks.getFirst(); sink != null; sink = (AudioNode) sinks.getNext()) {
            sink.mix(samples, start, length);
        }
    }

    /**
     * Returns the first sink, or whatever getFirst yields for an empty list.
     */
    @Override
    protected AudioNode getHeadSink() {
        return (AudioNode) sinks.getFirst();
    }

    @Override
    protected AudioNode peekSink() {
        return (AudioNode) sinks.getFirst();
    }

    @Override
    protected AudioNode firstSink() {
        return (AudioNode) sinks.getFirst();
    }

    // Shifts all pending event positions back by the consumed offset.
    void rebaseEventsNow() {
        // Skipped when offset is 0; a negative offset is never produced by the write loops, which
        // only add non-negative chunks.
        if (offset > 0) {
            for (MixerEvent event = (MixerEvent) events.getFirst(); event != null; event = (MixerEvent) events.getNext()) {
                event.position -= offset;
            }
            limit -= offset;
            offset = 0;
        }
    }

    /**
     * When a mixer is given, this rebases its queue like rebaseEventsNow.
     */
    public static void resetOffsets(SampleMixer mixer) {
        if (mixer == null) {
            mixer.rebaseEventsAlt();
        }
        if (mixer.offset > 0) {
            for (MixerEvent event = (MixerEvent) mixer.events.getFirst(); event != null; event = (MixerEvent) mixer.events.getNext()) {
                event.position -= mixer.offset;
            }
            mixer.limit -= mixer.offset;
            mixer.offset = 0;
        }
    }

    @Override
    protected AudioNode nextSink() {
        return (AudioNode) sinks.getNext();
    }

    @Override
    protected AudioNode followingSink() {
        return (AudioNode) sinks.getNext();
    }

    /**
     * Returns the live sink list itself, so changes made through it affect later writes.
     */
    public NodeList getSinks() {
        return sinks;
    }

    public void addSinkTo(AudioNode sink) {
        addSink(sink);
    }

    public final synchronized void stopSink(AudioNode sink) {
        sink.unlink();
    }

    /**
     * With limit -1 and no events, every write goes straight to the sinks until an event is
     * inserted.
     */
    public SampleMixer() {
        offset = 0;
        limit = -1;
    }

    /**
     * Writes the value to each sink in list order.
     */
    void writeSampleLocal(int value) {
        for (AudioNode sink = (AudioNode) sinks.getFirst(); sink != null; sink = (AudioNode) sinks.getNext()) {
            sink.writeSample(value);
        }
    }

    /**
     * Same loop as writeSamples: each block is forwarded in pieces split at event positions.
     */
    @Override
    public final synchronized void writeBlock(int[] samples, int start, int length) {
        do {
            if (limit < 0) {
                writeToSinks(samples, start, length);
                return;
            }
            if (offset + length < limit) {
                offset += length;
                writeToSinks(samples, start, length);
                return;
            }
            int chunk = limit - offset;
            writeToSinks(samples, start, chunk);
            start += chunk;
            length -= chunk;
            offset += chunk;
            rebaseEventsNow();
            MixerEvent event = (MixerEvent) events.getFirst();
            synchronized (event) {
                int nextLimit = event.trigger(this);
                if (nextLimit < 0) {
                    event.position = 0;
                    retireEvent(event);
                } else {
                    event.position = nextLimit;
                    insertEventSorted(this, event.next, event);
                }
            }
        } while (length != 0);
    }

    /**
     * Looks up a fixed short key in the table.
     */
    public static Entry findEntry(EntryTable table) {
        if (table == null) {
            table.load();
        }
        int index = table.indexOf((short)22714);
        // A negative index means the key is absent, and null is returned.
        return index >= 0 ? table.data.entries[index] : null;
    }

    void insertEventWithSum(Node node, MixerEvent event) {
        while (node != events.sentinel && ((MixerEvent) node).position <= event.position) {
            node = node.next;
        }
        NodeList.insertAfter(event, node);
        limit = ((MixerEvent) sinks.sentinel.next).position;
    }

    void writeSampleReverse(int value) {
        for (AudioNode sink = (AudioNode) sinks.getNext(); sink != null; sink = (AudioNode) sinks.getPrevious()) {
            sink.writeSample(value);
        }
    }

    void insertEventOffset(Node node, MixerEvent event) {
        while (node != sinks.sentinel && ((MixerEvent) node).position <= event.position) {
            node = node.next;
        }
        NodeList.insertBefore(event, node);
        offset = ((MixerEvent) events.sentinel.next).position;
    }

    void insertEventLimit(Node node, MixerEvent event) {
        while (node != sinks.sentinel && ((MixerEvent) node).position <= event.position) {
            node = node.next;
        }
        NodeList.insertAfter(event, node);
        limit = ((MixerEvent) sinks.sentinel.next).position;
    }

    void rebaseEventsAlt() {
        if (offset > 0) {
            for (MixerEvent event = (MixerEvent) events.getPrevious(); event != null; event = (MixerEvent) sinks.getLast()) {
                event.position -= limit;
            }
            limit -= limit;
            limit = 0;
        }
    }

}
