// Stand-in for BidMachine's renderer configuration passed to release: no watermark is configured here.
package io.bidmachine

open class RendererConfiguration {
    /** The watermark to draw over the ad; none is configured here. */
    open fun getWatermarkDrawable(context: android.content.Context): android.graphics.drawable.Drawable? = null
}
