/*
 * Checked exception that carries another throwable as its cause.
 */
package app.cast.internal;

public final class ExceptionWrapper extends Exception {
    public ExceptionWrapper(Throwable cause) {
        super(cause);
    }
}
