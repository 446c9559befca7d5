// Stand-in for BidMachine's GAM show task (renamed yc.ShowTask, not served): shows the fullscreen ad with the listener.
package yc

import android.app.Activity
import app.mediation.FullscreenAdapter

open class ShowTask(@JvmField val ad: Any, @JvmField val activity: Activity, @JvmField val kind: Int, @JvmField val listener: AdShowListener) : Runnable {
    override fun run() {
        (ad as? FullscreenAdapter)?.show(activity, listener)
    }
}
