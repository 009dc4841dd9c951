package unnamed;

/**
 * An event queued in a SampleMixer at a sample position. The caller hands events in.
 */
public abstract class MixerEvent extends Node {
	/**
	 * Sample position in the mixer's stream; Example uses 60 to split a 100-sample write.
	 */
	public int position;

	/**
	 * Runs when the stream reaches the position; answers the next position, counted from now, or a
	 * negative value to leave the queue.
	 */
	public abstract int trigger(SampleMixer mixer);

	public abstract void dispose();
}
