// Stand-in for BidMachine rendering's element base (missing app.repository.holder.VisibilityChanger): an element that shows nothing.
package app.repository.holder

import adparams.AdElementConfig
import ads.ConfigValue
import ads.element.AdElement
import android.content.Context
import io.bidmachine.rendering.internal.view.f_2

abstract class VisibilityChanger(
    @JvmField val context: Context,
    @JvmField val assetsHolder: f_2,
    @JvmField val repository: ConfigValue,
    @JvmField val adElementParams: AdElementConfig,
    @JvmField val adFormListener: Any?,
    @JvmField val eventCallback: Any?,
    @JvmField val extra: Any?
) {
    /** Whether visibility is locked by a command. */
    @JvmField
    var initialized: Boolean = false

    /** The visibility last asked for. */
    @JvmField
    var lastVisible: Boolean = false

    open fun setVisible(visible: Boolean) {
        lastVisible = visible
    }

    open fun setElement(element: AdElement?) {}

    open fun notifyChanged() {}
}
