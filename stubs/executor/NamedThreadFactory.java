// Stand-in for GlideExecutor's DefaultThreadFactory (R8-renamed executor.NamedThreadFactory): names each thread, hands
// uncaught throwables to the strategy and, when asked, forbids network calls on its threads.
package executor;

import android.os.StrictMode;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory delegate;
    private final String name;
    private final GlideExecutor.UncaughtThrowableStrategy strategy;
    private final boolean preventNetworkOperations;
    private final AtomicInteger threadNum = new AtomicInteger();

    public NamedThreadFactory(ThreadFactory delegate, String name, GlideExecutor.UncaughtThrowableStrategy strategy,
            boolean preventNetworkOperations) {
        this.delegate = delegate;
        this.name = name;
        this.strategy = strategy;
        this.preventNetworkOperations = preventNetworkOperations;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        Thread thread = delegate.newThread(() -> {
            if (preventNetworkOperations) {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
            }
            try {
                runnable.run();
            } catch (Throwable t) {
                strategy.handle(t);
            }
        });
        thread.setName("glide-" + name + "-thread-" + threadNum.getAndIncrement());
        return thread;
    }
}
