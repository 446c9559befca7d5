// Stand-in for BidMachine rendering's element base (missing app.repository.holder.VisibilityChanger): an element that shows nothing.
// It is a TimedActionController (its timed tasks and event callback), as ad/command's ViewTask casts it.
package app.repository.holder

import adparams.AdElementConfig
import ads.ConfigValue
import ads.element.AdElement
import ads.nativead.NativeAdRequest
import ads.render.TimedActionController
import android.content.Context
import io.bidmachine.rendering.internal.view.f_2

abstract class VisibilityChanger(
    @JvmField val context: Context,
    @JvmField val assetsHolder: f_2,
    @JvmField val repository: ConfigValue,
    @JvmField val adElementParams: AdElementConfig,
    @JvmField val adFormListener: Any?,
    eventCallback: NativeAdRequest,
    @JvmField val extra: Any?
) : TimedActionController(eventCallback) {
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
