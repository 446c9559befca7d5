/*
 * Drops clicks that arrive within intervalMillis of the last accepted click and passes the others
 * to clickAction.
 */
package app.clicks

import android.os.SystemClock
import android.view.View
import app.dispatch.ChainedFunction1

class DebouncedClickListener(
    @JvmField val intervalMillis: Int,
    @JvmField val clickAction: ChainedFunction1
) : View.OnClickListener {
    @JvmField
    var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // Dropped clicks leave lastClickTime unchanged. With interval 500 and last 1000, a click
        // at 1300 is ignored and one at 1500 passes.
        if (now - lastClickTime < intervalMillis) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        clickAction.invoke(v)
    }
}
