// Stand-in for a BidMachine native image asset (io.bidmachine.ImageData): no image here.
package io.bidmachine

import android.graphics.Bitmap

open class ImageData {
    @JvmField
    var image: Bitmap? = null

    @JvmField
    var remoteUrl: String? = null
}
