/*
 * Checks a view against optional limits in a fixed order: shown state, then alpha, then width and
 * height. Width and height are converted from pixels to density-independent units before
 * comparing. The first failing check logs a warning and returns false. A null limit skips its
 * check.
 */
package visibility

import android.view.View
import app.media.util.density
import logging.Logger
import viewcheck.ViewEvent

internal class GeometryMetric(
    private val requireShown: Boolean,
    private val minAlpha: Float?,
    private val minWidth: Float?,
    private val minHeight: Float?,
): Metric {
    override fun check(view: View): Boolean {
        val shown = view.isShown
        if (requireShown && !shown) {
            LOG.warn(null, ViewEvent(view, 4))
            return false
        }

        val alpha = view.alpha
        if (minAlpha != null && alpha < minAlpha) {
            LOG.warn(null) { "Check failed: view alpha ($alpha), must be more then $minAlpha - $view" }
            return false
        }

        // Pixels are divided by density and rounded half up. 301 px at density 2.0 gives 150.5 +
        // 0.5, which becomes 151. A value equal to the limit passes.
        val width = (view.width / view.context.density() + .5f).toInt()
        if (minWidth != null && width < minWidth) {
            LOG.warn(null) { "Check failed: view width ($width), must be more then $minWidth - $view" }
            return false
        }

        val height = (view.height / view.context.density() + .5f).toInt()
        if (minHeight != null && height < minHeight) {
            LOG.warn(null) { "Check failed: view height ($height), must be more then $minHeight - $view" }
            return false
        }

        return true
    }

    private companion object {
        val LOG = Logger("GeometryMetric")
    }
}
