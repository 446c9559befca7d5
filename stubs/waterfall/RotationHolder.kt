// Stand-in for BidMachine waterfall internals: never shows: RotationHolder. Only the members callers use; no ads, nothing recorded.
package waterfall

import android.app.Activity

open class RotationHolder {
    @JvmField
    var state: Int = 0

    open fun show(activity: Activity?, listener: SupportClickListener) {}
}
