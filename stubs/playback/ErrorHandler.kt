// Stand-in for BidMachine rendering's video player holder (renamed playback.ErrorHandler): wraps a player that plays nothing.
package playback

import adparams.AdEventType
import adparams.ErrorInfo
import android.view.View

/**
 * Every method and default listener callback here has an empty body, so errors, events and
 * releases are dropped, and only the wrapper's fields keep values.
 */
open class ErrorHandler(@JvmField val playerWrapper: PlayerWrapper = PlayerWrapper()) {

    open class PlayerWrapper {
        @JvmField
        var view: View? = null

        @JvmField
        val eventSender = EventSender()

        @JvmField
        var listener: Listener? = null

        @JvmField
        val hub = Hub()

        open fun resumeSetup() {}

        open fun reportError(error: ErrorInfo) {}
    }

    open class EventSender {
        open fun dispatchEvent(eventType: AdEventType, vararg params: Any?) {}
    }

    open class Hub {
        open fun onError(wrapper: PlayerWrapper, error: ErrorInfo) {}

        open fun onReleased(wrapper: PlayerWrapper) {}
    }

    interface Listener {
        fun onStart(duration: Float, volume: Float) {}
        fun onFirstQuartile() {}
        fun onMidpoint() {}
        fun onThirdQuartile() {}
        fun onComplete() {}
        fun onError(error: ErrorInfo) {}
        fun onVolumeChanged(volume: Float) {}
        fun onSkip() {}
        fun onPause() {}
        fun onResume() {}
        fun attachView(view: View?) {}
    }
}
