// Stand-in for BidMachine rendering's element layout members under the names AdContainer reads (the SDK's layout
// class is renamed adparams.ResponseCallback here): sizes, margins, weights and anchors in dp.
package ads.render

import adparams.ResponseCallback
import app.address.BackgroundBinding
import android.view.View

val adparams.AdElementConfig.layout: ResponseCallback
    get() = elementLayoutParams

val ResponseCallback.fallThrough: Float get() = width
val ResponseCallback.behavior: Float get() = height
val ResponseCallback.horizontalWeight: Float get() = 0f
val ResponseCallback.verticalWeight: Float get() = 0f
val ResponseCallback.marginLeft: Float get() = leftInset
val ResponseCallback.marginTop: Float get() = topInset
val ResponseCallback.marginRight: Float get() = rightInset
val ResponseCallback.marginBottom: Float get() = bottomInset
val ResponseCallback.token: ResponseCallback.Anchor? get() = middleAnchor
val ResponseCallback.horizontalCenter: ResponseCallback.Anchor? get() = centerAnchor
val ResponseCallback.leftAnchor: ResponseCallback.Anchor? get() = startAnchor
val ResponseCallback.rightAnchor: ResponseCallback.Anchor? get() = endAnchor

/** The background binding's applyBackground as a member call with only the transition given. */
fun BackgroundBinding.applyBackground(assetsHolder: Any, view: View, animationConfig: AnimationConfig?) =
    BackgroundBinding.applyBackground(this, assetsHolder, view, null, null, animationConfig, 0x1C)
