/*
 * Bundles animation timing: 200 ms and a decelerating interpolator unless overridden.
 */
package ads.render

import android.animation.TimeInterpolator
import android.view.animation.DecelerateInterpolator

data class AnimationConfig(
    val durationMs: Long = 200L,
    val interpolator: TimeInterpolator = DecelerateInterpolator()
)
