// Stand-in for BidMachine SDK internals: r2_2. Only the members callers use; no ads, nothing recorded.
package io.bidmachine

import android.content.Context
import io.bidmachine.protobuf.InitResponse
import tracking.EventTracker
import ui.AdError2

open class r2_2 {
    @JvmField
    var a: Any? = null

    /** The init request's current retry delay (0 after a success). */
    @JvmField
    var h: Long = 0L

    /** The queued retry. */
    @JvmField
    var d: Runnable = Runnable {}

    @JvmField
    var g: Listener? = null

    @JvmField
    var c: EventTracker = object : EventTracker {}

    @JvmField
    var i: Store = Store()

    @JvmField
    val f: MutableCollection<Any?> = ArrayList()

    interface Listener {
        fun onSuccess(response: InitResponse) {}
        fun f(error: AdError2) {}
    }

    open class Store {
        lateinit var context: Context
    }
}
