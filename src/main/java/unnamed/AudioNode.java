/*
 * Abstract sink contract: subclasses supply a delay, a count, several sink-list accessors and five
 * ways to take samples, from whole blocks down to single values.
 */
package unnamed;

/**
 * A sink of sample blocks and skips. Sinks are the caller's own subclasses, or other mixers.
 */
public abstract class AudioNode extends Node {
	public AudioNode() {
	}

	protected abstract int getDelay();

	protected abstract int getCount();

	protected abstract AudioNode getFirstSink();

	protected abstract AudioNode getNextSink();

	protected abstract AudioNode advanceSink();

	protected abstract AudioNode getHeadSink();

	protected abstract AudioNode peekSink();

	protected abstract AudioNode firstSink();

	protected abstract AudioNode nextSink();

	protected abstract AudioNode followingSink();

	public abstract void writeSamples(int[] samples, int start, int length);

	public abstract void fillSamples(int[] samples, int start, int length);

	public abstract void writeBlock(int[] samples, int start, int length);

	public abstract void writeSample(int value);

	public abstract void writeValue(int value);

	/**
	 * Forwards the block unchanged to writeSamples; a subclass that overrides mix, as Example's
	 * sink does, bypasses writeSamples on this path.
	 */
	void mix(int[] samples, int start, int length) {
		writeSamples(samples, start, length);
	}
}
