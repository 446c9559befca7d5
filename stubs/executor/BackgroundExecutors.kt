// Stand-in for BidMachine's background executor holder (renamed executor.BackgroundExecutors): a cached thread pool.
package executor

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object BackgroundExecutors {
    private val executor: ExecutorService by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun get(): ExecutorService = executor
}
