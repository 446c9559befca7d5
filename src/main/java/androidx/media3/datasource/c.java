/*
 * Each get call builds a new listening executor with one worker thread, so tasks sent to it run
 * one at a time.
 */
package androidx.media3.datasource;

import com.google.common.base.Supplier;

/** Supplies the default bitmap loader executor. */
public final class c implements Supplier {
    @Override
    public final Object get() {
        return com.google.common.util.concurrent.MoreExecutors.listeningDecorator(java.util.concurrent.Executors.newSingleThreadExecutor());
    }
}
