// Stand-in for BidMachine's full-screen native-ad video activity: no ad video plays here.
package io.bidmachine.nativead.view

import android.app.Activity
import androidx.media3.exoplayer.ExoPlayer

open class VideoPlayerActivity : Activity() {
    /** The player, or null. */
    @JvmField var d: ExoPlayer? = null
    /** The inline media view to hand the position back to, or null. */
    @JvmField var e: MediaView? = null

    companion object {
        /** The media view and ad data handed over by the opener. */
        @JvmField var f: MediaView? = null
        @JvmField var g: Any? = null
    }
}
