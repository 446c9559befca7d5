/*
 * A thread factory for Lottie work. It names threads per factory instance and per thread, and
 * creates them as non-daemon threads at maximum priority, in the security manager's group if one
 * is installed, otherwise in the creating thread's group.
 */
package app.util3;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolCounter = new AtomicInteger(1);
    public final ThreadGroup threadGroup;
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    public final String namePrefix;

    public LottieThreadFactory() {
        ThreadGroup threadGroup;
        SecurityManager securityManager = System.getSecurityManager();
        if (securityManager == null) {
            threadGroup = Thread.currentThread().getThreadGroup();
        } else {
            threadGroup = securityManager.getThreadGroup();
        }
        this.threadGroup = threadGroup;
        // The first factory's third thread is named "lottie-1-thread-3". The static counter keeps
        // the prefixes of separate factories distinct.
        this.namePrefix = "lottie-" + poolCounter.getAndIncrement() + "-thread-";
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // A stack size of 0 leaves the choice to the VM.
        Thread thread = new Thread(this.threadGroup, runnable, this.namePrefix + this.threadCounter.getAndIncrement(), 0L);
        thread.setDaemon(false);
        // 10 is Thread.MAX_PRIORITY. Non-daemon threads keep the process alive until they finish.
        thread.setPriority(10);
        return thread;
    }
}
