// Stand-in for BidMachine rendering's AspectRatioTextureView: a TextureView that keeps the requested ratio only as a value.
package io.bidmachine.rendering.internal.view

import android.content.Context
import android.view.TextureView

open class AspectRatioTextureView(context: Context) : TextureView(context) {
    @JvmField
    var aspectRatio: Float = 0f

    open fun setVideoAspectRatio(aspectRatio: Float) {
        this.aspectRatio = aspectRatio
        requestLayout()
    }
}
