/*
 * Both constructors call the superclass with 0; the int argument of the second one does not reach
 * the superclass.
 */
package sdk.version;

import app.util.exception.SuppressedExceptionHandler;

public final class DefaultConfig
        extends SuppressedExceptionHandler {

    public DefaultConfig() {
        super(0);
    }

    public DefaultConfig(final int value) {
        super(0);
    }

}
