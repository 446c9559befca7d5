// Stand-in for a BidMachine SDK helper missing from the decompiled sources.
package deferred

import java.util.concurrent.atomic.AtomicBoolean

open class DeferredRunnableTask {
    @JvmField val running = AtomicBoolean(false)
}
