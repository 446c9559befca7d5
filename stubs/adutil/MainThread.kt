// Stand-in for a BidMachine SDK internal (renamed) that app.ads.callbacks.CallbackAdapter uses: no ads on this machine.
package adutil

import android.os.Handler
import android.os.Looper

object MainThread {
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())
}
