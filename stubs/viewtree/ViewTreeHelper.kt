// Stand-in for BidMachine rendering's view-tree helper (R8-renamed viewtree.ViewTreeHelper): adds a pre-draw listener.
package viewtree

import android.view.View
import android.view.ViewTreeObserver

object ViewTreeHelper {
    /** Adds [listener] to the view's tree observer while it is alive. */
    @JvmStatic fun addListener(view: View, listener: ViewTreeObserver.OnPreDrawListener?) {
        val observer = view.viewTreeObserver
        if (listener != null && observer.isAlive) observer.addOnPreDrawListener(listener)
    }
}
