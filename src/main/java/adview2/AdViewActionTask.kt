/*
 * Runs one of three actions on an ad view, chosen by an integer code: 0 expands the view into
 * ExpandActivity, 1 removes its child views, and any other value collapses it. Expanding saves the
 * current parent, layout params and child index in c_3. Collapsing reads these back to re-insert
 * the view at the same spot, clears them, then dispatches onCollapsed and runs the callback's
 * sink. If the activity cannot be started, a task with code 2 is posted to the main thread to undo
 * the expansion.
 */
package adview2

import navigation.AppNavigator
import app.media.util.CacheParamsFormatter
import app.media.util.JsonUrlUtils
import app.media.util.MainThreadExecutor
import app.util4.Utils as Utils2
import io.bidmachine.l2_2
import io.bidmachine.rendering.ad.view.AdView
import io.bidmachine.rendering.ad.view.ExpandActivity
import android.view.ViewGroup
import ads.render.ActionTask
import java.lang.ref.WeakReference

class AdViewActionTask(
    private val adView: AdView,
    private val action: Int
) : ActionTask {

    override fun onRun() {
        when (action) {
            0 -> performExpand()
            1 -> clearViews()
            else -> performCollapse()
        }
    }

    private fun performExpand() = with(adView) {
        val tag = c_3

        (parent as? ViewGroup)?.let { group ->
            tag.payload = WeakReference(group)
            tag.extra = layoutParams
            tag.position = group.indexOfChild(this)
        }

        runCatching {
            l2_2.b_3 = WeakReference(adView)
            context.startActivity(
                Utils2.createNewTaskIntent(
                    context,
                    ExpandActivity::class.java
                )
            )
        }.onFailure {
            // The activity could not be started, so post the collapse task instead.
            f()
            MainThreadExecutor.post(
                AdViewActionTask(adView, 2)
            )
        }
    }

    private fun clearViews() = with(adView) {
        d_3.removeAllViews()
        removeAllViews()
    }

    private fun performCollapse() = with(adView) {
        val tag = c_3

        (tag.payload as? WeakReference<*>)
            ?.get()
            ?.let { group ->
                CacheParamsFormatter.addViewAt(
                    group as ViewGroup,
                    this,
                    tag.position,
                    tag.extra as? ViewGroup.LayoutParams
                )
            }

        (tag.payload as? WeakReference<*>)?.clear()
        tag.payload = null
        tag.extra = null
        // Resetting the saved state means a second collapse finds no parent and re-adds nothing.
        tag.position = -1

        val callback = g
        AppNavigator.dispatchEvent(callback.host, "onCollapsed", false)
        JsonUrlUtils.runIfPresent(callback.sink, com.applovin.impl.sdk.ad.g_2(25))
    }
}
