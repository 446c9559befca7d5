/*
 * Captures every argument of BackgroundBinding.applyGradient at construction and forwards them
 * unchanged when invoked. This lets the gradient call be deferred or passed wherever a () -> Unit
 * is expected.
 */
package ads.render

import android.view.View
import app.address.BackgroundBinding
import app.bridge.TypedHolder2
import media.common.ImageInfoResult

class BannerRenderLambda(private val viewContainer: View, private val typedHolder: BackgroundBinding, private val imageHolder: ImageInfoResult?, private val animationState: Int?, private val animationContainer: TypedHolder2, private val animationFinishedCallback: AnimationConfig?, private val applied: Boolean)  : () -> Unit {

    override fun invoke() {
        BackgroundBinding.applyGradient(viewContainer, typedHolder, imageHolder, animationState, animationContainer, animationFinishedCallback, applied)
    }
}
