// Stand-in for BidMachine's background executor helper (renamed common.DialogContextFinder): runs posted tasks on a worker thread.
package common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DialogContextFinder {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void post(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
