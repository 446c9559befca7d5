package media.common;

/** Exception that wraps a cause. */
public final class AdPlaybackException extends Exception {

    public static final int VERSION = 0;

    /**
     * The cause is passed through unchanged and returned by getCause.
     */
    public AdPlaybackException(Throwable cause) {
        super(cause);
    }
}
