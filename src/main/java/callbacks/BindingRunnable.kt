package callbacks

import android.os.Handler
import android.view.View
import android.widget.PopupWindow
import app.address.BackgroundBinding

/**
 * The media detail popup's timed close (posted by BackgroundBinding's popup constructor): fades
 * the popup's content out and then dismisses the window. The posted callback is removed in
 * either case.
 */
class BindingRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val binding = target as BackgroundBinding
        val popup = binding.popup as PopupWindow
        if (popup.isShowing) {
            (binding.animatedFlag as View).animate()
                .alpha(0.0f)
                .setDuration(200L)
                .withEndAction {
                    if (popup.isShowing) {
                        popup.dismiss()
                    }
                }
        }
        (binding.loadingFlag as Handler).removeCallbacks(this)
    }
}
