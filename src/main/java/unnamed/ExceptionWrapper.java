package unnamed;

/**
 * An unchecked exception that carries the tag of the method a failure passed through, with the
 * failure as its cause.
 */
public class ExceptionWrapper extends RuntimeException {
	ExceptionWrapper(Throwable cause, String tag) {
		super(tag, cause);
	}

	/**
	 * The tag becomes the message, and the original failure stays reachable through getCause.
	 */
	public static RuntimeException wrap(Throwable e, String tag) {
		return new ExceptionWrapper(e, tag);
	}
}
