// Stand-in for the player view of BidMachine's repackaged media3 UI (not served): shows nothing.
package io.bidmachine.media3.ui

import android.graphics.Bitmap

open class PlayerView {
    @JvmField var artwork: Bitmap? = null

    companion object {
        @JvmStatic fun a(view: PlayerView, bitmap: Bitmap?) { view.artwork = bitmap }
    }
}
