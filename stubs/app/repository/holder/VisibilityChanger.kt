// Stand-in for BidMachine rendering's element base (missing app.repository.holder.VisibilityChanger): an element that shows nothing.
// It is a TimedActionController (its timed tasks and event callback), as ad/command's ViewTask casts it.
package app.repository.holder

import adparams.AdElementConfig
import adparams.ElementStyle
import ads.ConfigValue
import ads.element.AdElement
import ads.nativead.NativeAdRequest
import ads.render.TimedActionController
import android.content.Context
import android.support.v4.media.f_2
import android.view.View
import app.address.BackgroundBinding
import listeners.AdFormListener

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

    /** The assets holder the element loads its resources through. */
    val holder: Any
        get() = assetsHolder

    /** The element's appearance. */
    val style: ElementStyle
        get() = adElementParams.appearanceParams

    /** Told when the element's content is ready. */
    val formListener: AdFormListener
        get() = adFormListener as AdFormListener

    override fun getTag(): String = adElementParams.key

    open fun setVisible(visible: Boolean) {
        lastVisible = visible
    }

    open fun setElement(element: AdElement?) {}

    open fun notifyChanged() {}

    open fun setStartTime(value: String?) {}

    open fun updateProgress(elapsed: Long, duration: Long, progress: Float) {}

    open fun bindStyle(view: View, binding: BackgroundBinding?) {}

    open fun renderContent() {}

    override fun pause() {}

    open fun release() {
        cancelAll()
    }

    abstract fun getView(): View

    /** The element's view, for its container to lay out. */
    open fun provideView(): View? = getView()

    /** The element's parameters. */
    val params: AdElementConfig
        get() = adElementParams

    /** Attaches to the ad's root container; nothing to do for an element that shows nothing. */
    open fun attach(rootContainer: android.view.ViewGroup) {}

    open fun reset() {}

    open fun refreshState() {}
}
