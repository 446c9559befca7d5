// Stand-in for a BidMachine SDK internal (renamed) that app.ads.callbacks.CallbackAdapter uses: no ads on this machine.
package imaging

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

open class BitmapJob {
    @JvmField val cancelled = AtomicBoolean(false)
    @JvmField var scale: Double = 1.0
    @JvmField val targets: MutableList<Any?> = ArrayList()
    @JvmField val pending: ConcurrentLinkedQueue<BitmapTask> = ConcurrentLinkedQueue()
    @JvmField val results: MutableList<Any?> = ArrayList()
    @JvmField var executor: Executor = Executor()

    open fun onComplete(results: List<Any?>) {}

    open class Executor {
        open fun submit(task: BitmapTask): Boolean = false
    }
}
