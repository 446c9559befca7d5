/*
 * Checks that a view is not covered too much by views drawn above it. With scope SELF it takes the
 * view's on-screen rectangle and walks up through its parents. At each level it looks at the
 * visible siblings that come after the current view in child order. It fails as soon as any single
 * sibling leaves less of the view uncovered than the threshold. Overlaps are judged one sibling at
 * a time, not added together. The PARENT and FULL_CONTENT scopes only log that they are
 * unsupported, then pass.
 */
package visibility

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.media.util.DispatchLambda
import app.media.util.screenRect
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import logging.Logger

internal class OverlapMetric2(private val scope: PhaseController, f: Float) : Metric {

    /**
     * f is the tolerated covered percent, so threshold is the minimum uncovered percent. For
     * example, f = 30 gives threshold 70.
     */
    private val threshold = 100 - f

    override fun check(view: View): Boolean {
        // Held in a Ref so the logging lambda sees the same current view that the loop moves
        // upward.
        val currentView = Ref.ObjectRef<View>()
        currentView.element = view
        when (scope) {
            PhaseController.SELF -> {
                // Get the rectangle of the target view
                val rect = Rect()
                // A view with no visible part on screen fails at once.
                if (!currentView.element.getGlobalVisibleRect(rect)) {
                    LOG.warn(null, DispatchLambda(currentView, 16))
                    return false
                }
                val topParent = currentView.element.rootView as? ViewGroup

                var parentToCheck = currentView.element.parent as? ViewGroup
                while (parentToCheck != null) {
                    // Start checking from the sibling after the target within the same parent
                    val targetIndex = parentToCheck.indexOfChild(currentView.element)
                    // Children with a higher index are drawn later by default, so only those can
                    // sit on top of the current view.
                    for (i in (targetIndex + 1) until parentToCheck.childCount) {
                        val siblingView = parentToCheck.getChildAt(i)
                        if (siblingView.visibility != View.VISIBLE) continue

                        val siblingRect = siblingView.screenRect()
                        if (Rect.intersects(rect, siblingRect)) {
                            // Uncovered share of the target's area, in percent
                            val width = rect.width()
                            val area = rect.height() * width
                            // A zero-area rectangle counts as 0% uncovered, which fails any
                            // positive threshold.
                            val percent = if (area == 0) {
                                0f
                            } else {
                                // Example: a 100x100 target at (0,0) and a sibling spanning
                                // (50,0)-(150,100) overlap by 50x100 = 5000. That leaves (10000 -
                                // 5000) / 10000 * 100 = 50%, which fails a threshold of 70.
                                val overlapWidth = max(0, min(rect.right, siblingRect.right) - max(rect.left, siblingRect.left))
                                val overlapHeight = max(0, min(rect.bottom, siblingRect.bottom) - max(rect.top, siblingRect.top))
                                (area - overlapHeight * overlapWidth).toFloat() / area * 100
                            }
                            if (percent < threshold) {
                                LOG.warn(null) {
                                    "Check failed: view is covered by another view ($percent% / $threshold%) - ${currentView.element}, overlapping view - $siblingView)"
                                }
                                return false
                            }
                        }
                    }

                    // The walk stops at the root view. Otherwise the parent becomes the current
                    // view, so the next level checks the parent's later siblings.
                    if (parentToCheck == topParent) break
                    currentView.element = parentToCheck
                    parentToCheck = parentToCheck.parent as? ViewGroup
                }
            }
            PhaseController.PARENT -> {
                LOG.info(null) { "Check not supported (scope - ${scope.name})" }
            }
            PhaseController.FULL_CONTENT -> {
                LOG.info(null) { "Check not supported (scope - ${scope.name})" }
            }
        }

        return true
    }

    private companion object {
        @JvmField
        val LOG = Logger("OverlapMetric")
    }
}
