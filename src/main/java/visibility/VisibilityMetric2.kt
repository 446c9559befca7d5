/*
 * For scope SELF, checks three things in order: the view has a visible part on screen, its visible
 * share meets the threshold percent, and its visible rectangle intersects that of its parent
 * container. Each failure logs a warning and returns false. The PARENT and FULL_CONTENT scopes
 * only log that they are unsupported, then pass.
 */
package visibility

import android.graphics.Rect
import android.view.View
import app.media.util.findParentContainer
import logging.Logger
import viewcheck.ViewEvent

internal class VisibilityMetric2(
    private val scope: VisibilityScope,
    private val threshold: Float,
): Metric {
    override fun check(view: View): Boolean {
        when (scope) {
            VisibilityScope.SELF -> {
                val viewRect = Rect()
                if (!view.getGlobalVisibleRect(viewRect)) {
                    LOG.warn(null, ViewEvent(view, 6))
                    return false
                }
                // This is the visible rectangle's area over the view's full area. For example, a
                // 200x50 visible part of a 200x100 view gives 10000 / 20000 * 100 = 50%.
                val visibilityPercent = viewRect.width() * viewRect.height() / (view.width * view.height.toFloat()) * 100

                if (visibilityPercent < threshold) {
                    LOG.warn(null) { "Check failed: view not completely visible ($visibilityPercent%), must be more then ${threshold}% - $view" }
                    return false
                }
                // A view for which no parent container is found fails the check.
                val parentView = view.findParentContainer()
                if (parentView == null) {
                    LOG.warn(null, ViewEvent(view, 7))
                    return false
                }

                val parentRect = Rect()
                // The return value is ignored. If the parent has no visible part its rect stays
                // empty, which normally fails the intersection test below.
                parentView.getGlobalVisibleRect(parentRect)

                if (!Rect.intersects(viewRect, parentRect)) {
                    LOG.warn(null, ViewEvent(view, 8))
                    return false
                }
            }
            VisibilityScope.PARENT -> {
                LOG.info(null) { "Check not supported (scope - ${scope.name})" }
            }
            VisibilityScope.FULL_CONTENT -> {
                LOG.info(null) { "Check not supported (scope - ${scope.name})" }
            }
        }

        return true
    }

    private companion object {
        @JvmStatic
        val LOG = Logger("VisibilityMetric")
    }
}
