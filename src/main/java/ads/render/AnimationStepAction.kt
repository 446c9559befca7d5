/*
 * Adapts BackgroundBinding.applySolidColor to an Int callback, capturing every argument except the
 * position, which each call supplies.
 */
package ads.render

import android.view.View
import app.address.BackgroundBinding
import media.common.ImageInfoResult

internal class AnimationStepAction(
    private val view: View,
    private val animated: Boolean,
    private val animator: BackgroundBinding,
    private val startDelay: Int?,
    private val style: ImageInfoResult?,
    private val config: AnimationConfig?
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // The animated flag fixed at construction fills the slot where AnimationEndAction passes
        // applied.
        BackgroundBinding.applySolidColor(view, animator, startDelay, style, config, animated, position)
    }
}
