// Stand-in for BidMachine's native-ad MediaView: shows no ad media.
package io.bidmachine.nativead.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.media3.exoplayer.ExoPlayer

open class MediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /** The media source (og.f_2), or null. */
    @JvmField var c: Any? = null
    /** The inline player, or null. */
    @JvmField var j: ExoPlayer? = null
    /** Set once the video was clicked. */
    @JvmField var v: Boolean = false
    /** The native ad holder, or null. */
    @JvmField var b_3: AdHolder? = null

    /** Whether the inline video has started. */
    open fun e(): Boolean = false

    /** Pauses the inline video. */
    open fun f() {}

    /** Resumes the inline video at [positionMs] (playing when [play]). */
    open fun n(positionMs: Long, play: Boolean) {}

    open class AdHolder {
        /** The ad data handed to the player screen. */
        open fun I(): Any? = null
    }
}
