package ads.render

import android.view.View
import app.address.BackgroundBinding
import media.common.ImageInfoResult

internal class AnimationEndAction(
    private val view: View,
    private val position: Int,
    private val animator: BackgroundBinding,
    private val startDelay: Int?,
    private val style: ImageInfoResult?,
    private val config: AnimationConfig?
) : () -> Unit {
    /**
     * Always animates, and uses the position fixed at construction rather than one passed in.
     */
    override fun invoke() {
        BackgroundBinding.applySolidColor(view, animator, startDelay, style, config, true, position)
    }
}
