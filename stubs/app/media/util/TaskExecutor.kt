// Stand-in for a BidMachine SDK background executor (renamed app.media.util.TaskExecutor, not served): one background thread.
package app.media.util

import java.util.concurrent.Executors

object TaskExecutor {
    private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "TaskExecutor").apply { isDaemon = true } }

    @JvmStatic
    fun execute(task: Runnable) {
        executor.execute(task)
    }
}
