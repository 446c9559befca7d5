/*
 * Fails only when HAS_WINDOW_FOCUS is among the requested states and the view's window lacks
 * focus. Other listed states pass unchecked.
 */
package visibility

import android.view.View
import logging.Logger
import viewcheck.ViewEvent

internal class LifecycleMetric2(private val states: List<ViewState>) : Metric {
    override fun check(view: View): Boolean {
        if (ViewState.HAS_WINDOW_FOCUS in states && !view.hasWindowFocus()) {
            LOG.warn(null, ViewEvent(view, 5))
            return false
        }
        return true
    }

    private companion object {
        val LOG = Logger("LifecycleMetric")
    }
}
