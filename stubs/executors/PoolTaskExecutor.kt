// Stand-in for BidMachine's renamed thread-pool holder (executors.PoolTaskExecutor).
package executors

import java.util.concurrent.Executor
import java.util.concurrent.Executors

open class PoolTaskExecutor(@JvmField val executor: Executor = Executors.newSingleThreadExecutor())
