// Stand-in for a BidMachine SDK internal (renamed) that app.ads.callbacks.CallbackAdapter uses: no ads on this machine.
package imaging

import android.graphics.Bitmap

open class BitmapTask(@JvmField val item: Any?, @JvmField val bitmap: Bitmap?, @JvmField val callback: BitmapTaskCallback) : Runnable {
    override fun run() {}
}
