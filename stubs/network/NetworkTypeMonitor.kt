// Stand-in for a BidMachine SDK helper missing from the decompiled sources.
package network

import java.util.concurrent.Executor

/** Keeps the last network type reported by the connectivity receiver. */
open class NetworkTypeMonitor(@JvmField val executor: Executor? = null) {
    @JvmField @Volatile var networkType: Int = 0

    open fun report(type: Int) {
        networkType = type
    }
}
