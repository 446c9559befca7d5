// Stand-in for an R8-merged BidMachine holder renamed executors.Logger2: here it holds the executor that opens web links off the caller's thread.
package executors

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

open class Logger2(@JvmField val kind: Int) {
    @JvmField val executor: ExecutorService = Executors.newCachedThreadPool { r -> Thread(r, "link-opener").apply { isDaemon = true } }
}
