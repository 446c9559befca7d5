package ads.render

import android.view.View
import app.address.BackgroundBinding
import media.common.ImageInfoResult

internal class AnimationEndAction(
    private val view: View,
    private val position: Int,
    private val applied: Boolean,
    private val animator: BackgroundBinding,
    private val startDelay: Int?,
    private val style: ImageInfoResult?,
    private val config: AnimationConfig?
) : () -> Unit {
    /**
     * Uses the applied flag and the position fixed at construction rather than ones passed in.
     */
    override fun invoke() {
        BackgroundBinding.applySolidColor(view, animator, startDelay, style, config, applied, position)
    }
}
