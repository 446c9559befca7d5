// Stand-in for OpenImage's renamed background executor holder (not served): one worker thread.
package app.task

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ImageTaskExecutor {
    @JvmField val executor: ExecutorService = Executors.newSingleThreadExecutor()
}
