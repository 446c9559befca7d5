// Stand-in for okio's AsyncTimeout under its R8 name (ql.e_2): the watchdog queue's head (l), its condition (i), the idle
// timeout (j ms, k ns) and each node's next (f) and deadline (g).
package ql

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

open class e_2 {
    @JvmField var f: e_2? = null
    @JvmField var g: Long = 0L

    companion object {
        @JvmField val lock = ReentrantLock()
        @JvmField val i: Condition = lock.newCondition()
        @JvmField val j: Long = 60_000L
        @JvmField val k: Long = TimeUnit.MILLISECONDS.toNanos(60_000L)
        @JvmField var l: e_2? = null
    }
}
