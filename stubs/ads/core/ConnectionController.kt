// Stand-in for BidMachine rendering's text auto-size layout listener (renamed ads.core.ConnectionController):
// holds the text view, its size config and the observed view; it resizes nothing here.
package ads.core

import android.view.View
import android.widget.TextView
import java.lang.ref.WeakReference

open class ConnectionController(@JvmField val textView: TextView, @JvmField val sizeConfig: Any?) : View.OnLayoutChangeListener {
    @JvmField
    var viewRef: WeakReference<View>? = null

    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
    }
}
