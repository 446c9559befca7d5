// Stand-in for BidMachine rendering's colour-animation engine (renamed RenderJob): a view, its render, and the fallback and finished callbacks.
package coloring

import android.view.View

open class RenderJob(
    @JvmField val view: View,
    @JvmField val render: Any?,
    @JvmField val settings: Any?,
    @JvmField val fallback: () -> Unit,
    @JvmField val finished: Function1<*, Unit>,
)
