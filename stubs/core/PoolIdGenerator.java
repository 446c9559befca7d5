// Stand-in for Glide's executor thread factory (R8-renamed core.PoolIdGenerator): plain threads at the given priority
// offset (1 = background).
package core;

import java.util.concurrent.ThreadFactory;

public class PoolIdGenerator implements ThreadFactory {
    private final int mode;

    public PoolIdGenerator(int mode) {
        this.mode = mode;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        if (mode == 1) thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
