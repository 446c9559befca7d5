/*
 * Rebuilds a gradient from a received color list plus the direction and type stored in items, then
 * applies it through BackgroundBinding.applyGradient.
 */
package ads.render

import adparams.GradientDirection
import adparams.GradientType
import android.view.View
import app.address.BackgroundBinding
import app.bridge.TypedHolder2
import media.common.ImageInfoResult

internal class ListUpdateAction(
    private val view: View,
    private val animator: BackgroundBinding,
    private val style: ImageInfoResult?,
    private val startDelay: Int?,
    private val items: TypedHolder2,
    private val config: AnimationConfig?,
    private val applied: Boolean
) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        // The casts throw ClassCastException unless items.second is a GradientDirection and
        // items.first a GradientType.
        val holder = TypedHolder2(
            direction = items.second as GradientDirection,
            type = items.first as GradientType,
            colors = list
        )
        BackgroundBinding.applyGradient(view, animator, style, startDelay, holder, config, applied)
    }
}
