// Stand-in for a BidMachine SDK internal (renamed) that app.ads.callbacks.CallbackAdapter uses: no ads on this machine.
package bitmaps

import android.graphics.Bitmap

interface BitmapCallback {
    fun handleBitmap(bitmap: Bitmap) {}
    fun onQueueDrained() {}
}
