// Stand-in for a merged library logger (Play core's tagged logger, also a BidMachine request type): writes to logcat.
package app.media.util

import android.util.Log

open class AdRequestParams @JvmOverloads constructor(@JvmField val tag: String = "", @JvmField val level: Int = 0) {
    /** BidMachine request side: the placement id the waterfall events carry. */
    @JvmField var placement: String? = null

    /** BidMachine visibility side: the failure description. */
    @JvmField var description: String? = null

    /** The failure description under the name the ad-view listener reads. */
    val message: String? get() = description

    fun log(message: String, vararg args: Any?) {
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, if (args.isEmpty()) message else String.format(message, *args))
        }
    }
}
