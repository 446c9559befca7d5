// Stand-in for BidMachine waterfall internals: never loads: AdResponseHolder. Only the members callers use; no ads, nothing recorded.
package waterfall

import android.content.Context

open class AdResponseHolder {
    @JvmField
    var state: Int = 0

    open fun load(context: Context?, listener: AdEventListener) {}
}
