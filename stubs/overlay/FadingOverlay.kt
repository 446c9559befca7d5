// Stand-in for an ad SDK's renamed fading overlay controller (overlay.FadingOverlay): only the members called.
package overlay

import android.animation.Animator
import android.view.View

open class FadingOverlay {
    @JvmField var fadeScheduled = false
    @JvmField var view: View? = null
    @JvmField var content: Any? = null
    @JvmField var fadeListener: Animator.AnimatorListener? = null
}
