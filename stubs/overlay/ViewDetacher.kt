// Stand-in for an ad SDK's renamed view helper (overlay.ViewDetacher): removes a view from its parent.
package overlay

import android.view.View
import android.view.ViewGroup

object ViewDetacher {
    @JvmStatic fun detach(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
