// Stand-in for BidMachine's copy of media3-ui's control view layout manager (renamed w_2): no animations run.
package io.bidmachine.media3.ui

import android.animation.AnimatorSet

open class w_2 {
    /** Overflow show and hide animations. */
    @JvmField val q: AnimatorSet = AnimatorSet()
    @JvmField val r: AnimatorSet = AnimatorSet()

    /** Restarts the hide timers. */
    open fun g() {}
}
