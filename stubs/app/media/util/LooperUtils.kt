// Stand-in for a BidMachine SDK looper helper (renamed app.media.util.LooperUtils, not served): the main looper.
package app.media.util

import android.os.Looper

object LooperUtils {
    @JvmField
    val state: Looper? = Looper.getMainLooper()
}
