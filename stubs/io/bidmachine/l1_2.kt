// Stand-in for an R8-merged BidMachine init task (io.bidmachine.l1_2): the SDK's background init, which loads nothing on this machine.
package io.bidmachine

import android.content.Context

open class l1_2(@JvmField val context: Context, @JvmField val kind: Int, @JvmField val owner: Any?) : Runnable {
    override fun run() {}
}
