// Stand-in for BidMachine's native-ad MediaView: shows no ad media.
package io.bidmachine.nativead.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class MediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /** Resumes the inline video at [positionMs] (playing when [play]). */
    open fun n(positionMs: Long, play: Boolean) {}
}
