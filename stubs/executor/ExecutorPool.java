// Stand-in for Glide's GlideExecutor as R8 renamed it (executor.ExecutorPool): the served class is final, so this wraps the
// pool and com.bumptech.glide.GlideBuilderFields hands it to Glide inside a real GlideExecutor.
package executor;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ExecutorPool extends AbstractExecutorService {
    /** The best thread count, computed once by the first caller. */
    public static int threadCount;

    private final ExecutorService delegate;

    public ExecutorPool(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override public void execute(Runnable command) { delegate.execute(command); }
    @Override public void shutdown() { delegate.shutdown(); }
    @Override public List<Runnable> shutdownNow() { return delegate.shutdownNow(); }
    @Override public boolean isShutdown() { return delegate.isShutdown(); }
    @Override public boolean isTerminated() { return delegate.isTerminated(); }
    @Override public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }
}
