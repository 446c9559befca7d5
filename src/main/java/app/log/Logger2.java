/*
 * Declares a logging contract whose methods take plain strings, throwables or lazy message
 * suppliers, several tagged with a source object, plus a flush call. Only signatures are given, so
 * behaviour rests with implementers.
 */
package app.log;

import messages.LazyMessageSupplier;

public interface Logger2 {

    void debugMessage(Object source, String message);

    void debugError(Object source, Throwable throwable);

    void traceEvent(LazyMessageSupplier supplier);

    void debug(String message);

    void verboseEvent(Object source, LazyMessageSupplier supplier);

    void logThrowable(Throwable throwable);

    void logEvent(LazyMessageSupplier supplier);

    void warn(String message);

    void fatal(Throwable throwable);

    void errorEvent(Object source, LazyMessageSupplier supplier);

    void error(String message);

    void infoEvent(Object source, LazyMessageSupplier supplier);

    void flush();

    /**
     * Takes a MessageSupplier, not the LazyMessageSupplier the other supplier-based methods take.
     */
    void logRecord(MessageSupplier supplier);
}
