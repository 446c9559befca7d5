/*
 * Implementers put their work in onRun. run calls it, logs any Throwable, and also ignores a
 * failure of the logging, so run itself does not throw.
 */
package ads.core;

import logging.Logger2;

/**
 * Exception safe Runnable
 */
public interface SafeRunnable extends Runnable {

    public abstract void onRun();

    @Override
    default public void run() {
        try {
            this.onRun();
        } catch (Throwable throwable) {

            try {
                Logger2.logError(throwable);
            } catch (Throwable throwable1) {
                // failures while logging are ignored
            }
        }
    }
}
