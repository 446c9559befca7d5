/*
 * Holds the per-phase rendering state of an ad: an optional background renderer, the set of
 * attached elements, and the container view with its id. addElement converts each element's dp
 * layout into positioning rules, adds its view and attaches it. It tracks the element only when it
 * lands in the container whose id matches containerId. remove drops a tracked element, and once
 * none are left it reapplies the phase background to the container. destroy cancels the renderer's
 * animator and tears the container down.
 */
package ads.render

import adparams.AdPhaseParams
import adparams.Alignment
import ads.ConfigValue
import android.content.Context
import android.support.v4.media.f_2
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.media.util.CacheParamsFormatter
import app.repository.holder.VisibilityChanger
import appcontext.AppContextHolder
import io.bidmachine.rendering.internal.view.e_2
import navigation.AppNavigator
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList

class AdContainer(val assetsHolder: f_2,
context: Context,
repository: ConfigValue,
adPhaseParams: AdPhaseParams) {

    val phaseParams= adPhaseParams
    /**
     * This is null when the phase has no background, and then remove never applies one.
     */
    val renderer = adPhaseParams.background?.let { AppContextHolder.createBinding(context.applicationContext,
        repository, it) }

    val adForms= HashSet<VisibilityChanger>()

    var container: FrameLayout ?=null
    /**
     * -1 stands for no active container id; destroy restores it.
     */
    var containerId
        = -1

    /**
     * The animator is cancelled before the views are removed, so the background animation does not
     * keep running on a detached container.
     */
    fun destroy() {
        renderer?.cancelAnimator()
        adForms.clear()
        containerId = -1

        container?.run {
            removeAllViews()
            CacheParamsFormatter.removeFromParent(this)
        }
        container = null
    }



    fun addElement(context: Context, rootContainer: ViewGroup, elementsContainer: e_2, adElements: CopyOnWriteArrayList<*>, adElement: VisibilityChanger) {
        // Elements that supply no view are skipped entirely: nothing is added, attached or
        // tracked.
        val view =  adElement.provideView() ?: return
        val viewParams = adElement.params.layout
        // Width comes from fallThrough and height from behavior, each converted to px; a result of
        // 0 or less becomes -1, the MATCH_PARENT value. For example, 0 dp gives 0 px, so the
        // element fills the parent.
        val lp = e_2.a_2(
            CacheParamsFormatter.dpToPx(context, viewParams.fallThrough).takeIf { it > 0 } ?: -1,
            CacheParamsFormatter.dpToPx(context, viewParams.behavior).takeIf { it > 0 } ?: -1
        ).apply {
            c = viewParams.horizontalWeight
            d = viewParams.verticalWeight
            // The right and bottom margins are passed negated, while the left and top margins are
            // not.
            setMargins(
                CacheParamsFormatter.dpToPx(context, viewParams.marginLeft),
                CacheParamsFormatter.dpToPx(context, viewParams.marginTop),
                -CacheParamsFormatter.dpToPx(context, viewParams.marginRight),
                -CacheParamsFormatter.dpToPx(context, viewParams.marginBottom)
            )
        }

        // Layout params
        if (CacheParamsFormatter.dpToPx(context, viewParams.fallThrough) >= 0 && viewParams.token != null) {
            // With a non-negative height and a token, vertical centering replaces top and bottom
            // anchoring.
            lp.addRule(RelativeLayout.CENTER_VERTICAL)
        } else {
            // Otherwise the top and bottom anchors are resolved against the other elements in
            // adElements, using the side plus the align, adjacent and parent rule constants.
            lp.a(viewParams.topAnchor,
                Alignment.Top,
                RelativeLayout.ALIGN_TOP,
                RelativeLayout.BELOW,
                RelativeLayout.ALIGN_PARENT_TOP, adElements)
            lp.a(
                viewParams.bottomAnchor,
                Alignment.Bottom,
                RelativeLayout.ALIGN_BOTTOM,
                RelativeLayout.ABOVE,
                RelativeLayout.ALIGN_PARENT_BOTTOM, adElements
            )
        }

        // The horizontal axis follows the same pattern: centering when the width is non-negative
        // and horizontalCenter is set, else left and right anchoring.
        if (CacheParamsFormatter.dpToPx(context, viewParams.behavior) >= 0 && viewParams.horizontalCenter != null) {
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
        } else {
            lp.a(
                viewParams.leftAnchor,
                Alignment.Left,
                RelativeLayout.ALIGN_LEFT,
                RelativeLayout.RIGHT_OF,
                RelativeLayout.ALIGN_PARENT_LEFT, adElements
            )
            lp.a(
                viewParams.rightAnchor,
                Alignment.Right,
                RelativeLayout.ALIGN_RIGHT,
                RelativeLayout.LEFT_OF,
                RelativeLayout.ALIGN_PARENT_RIGHT, adElements
            )
        }

        // Fix conflicts
        val rules = lp.rules
        // If an element is pinned to both parent edges (both rules equal RelativeLayout.TRUE, -1)
        // yet has a horizontal weight or the a field above zero, both pins are replaced by
        // centering.
        if ((lp.c > 0.0f || lp.a > 0)
            && rules[RelativeLayout.ALIGN_PARENT_LEFT] == -1 && rules[RelativeLayout.ALIGN_PARENT_RIGHT] == -1
        ) {
            lp.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
            lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
        }

        // The vertical counterpart uses the d and b fields and the top and bottom parent rules.
        if ((lp.d > 0.0f || lp.b > 0)
            && rules[RelativeLayout.ALIGN_PARENT_TOP] == -1 && rules[RelativeLayout.ALIGN_PARENT_BOTTOM] == -1
        ) {
            lp.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
            lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            lp.addRule(RelativeLayout.CENTER_VERTICAL)
        }

        // The view is added before attach runs. If attach throws, the view stays in the container,
        // the error goes to AppNavigator.handleError, and the element is not tracked.
        elementsContainer.addView(view, lp)
        try {
            adElement.attach(rootContainer)
            // Only elements placed in the container identified by containerId count towards
            // remove's emptiness check.
            if (elementsContainer.id == containerId) {
                adForms.add(adElement)
            }
        } catch (t: Throwable) {
            AppNavigator.handleError(t)
        }
    }

    /**
     * The background is reapplied with a fresh AnimationConfig once the set is empty, and only if
     * both the container and the renderer exist. Removing an element that was never tracked also
     * triggers this when the set is already empty.
     */
    fun remove(adForm: VisibilityChanger) {
        adForms.remove(adForm)
        if (adForms.isEmpty()) {
            val renderer=container
            val adContainer=renderer?: return
            val adContainerTyped=assetsHolder
            val imageRequired=this.renderer?: return
            val imageProcessed=AnimationConfig()
           imageRequired.applyBackground(adContainerTyped,adContainer, animationConfig = imageProcessed)
            }
        }

}
