// Stand-in for BidMachine's copy of media3-ui's PlayerControlView (renamed members): no controls, no player here.
package io.bidmachine.media3.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView

open class PlayerControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /** The player shown (media3's Player), or null. */
    @JvmField var k0: Any? = null
    /** Full-screen state. */
    @JvmField var m0: Boolean = false
    /** The settings list's adapter (its row sub-texts in [SettingsAdapter.t]). */
    @JvmField val g: SettingsAdapter = SettingsAdapter()
    /** The playback-speed and audio-track lists. */
    @JvmField var h: RecyclerView.Adapter<*>? = null
    @JvmField var j: RecyclerView.Adapter<*>? = null
    /** The settings popup. */
    @JvmField val l: PopupWindow = PopupWindow(context)
    /** The settings button the popup is anchored to. */
    @JvmField var A: View? = null

    /** Sets the full-screen state. */
    open fun k(fullscreen: Boolean) {
        m0 = fullscreen
    }

    /** Shows [adapter]'s list in the settings popup below [anchor]. */
    open fun d(adapter: RecyclerView.Adapter<*>?, anchor: View?) {}

    open class SettingsAdapter {
        @JvmField val t: Array<String?> = arrayOfNulls(2)
    }
}
