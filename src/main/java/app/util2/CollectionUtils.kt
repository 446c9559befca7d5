package app.util2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

/**
 * List comparison and the activity/window helpers of the video player. An open class (R8 merged
 * an SDK base class into this name: adparams.UrlMediaSource extends it); the helpers sit in the
 * companion.
 */
open class CollectionUtils {
companion object {
    /** The status bar height once measured; -1 until then. */
    @JvmField
    var statusBarHeight = -1

    /** True when both lists hold equal items in the same order (null counts as empty). */
    @JvmStatic
    fun sameItems(first: List<*>?, second: List<*>?): Boolean {
        val a = first ?: emptyList<Any?>()
        val b = second ?: emptyList<Any?>()
        if (a.size != b.size) return false
        for (i in a.indices) {
            if (a[i] != b[i]) return false
        }
        return true
    }

    /** The activity a context wraps; throws when there is none. */
    @JvmStatic
    fun findActivity(context: Context?): Activity {
        var current = context
        while (current != null) {
            if (current is Activity) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        throw IllegalStateException("no activity for $context")
    }

    /** Leaves full screen: the status bar shows again. */
    @JvmStatic
    fun exitFullScreen(context: Context?) {
        findActivity(context).window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /** Shows the action bar and/or the status bar again after full-screen playback hid them. */
    @JvmStatic
    fun showSupportBars(context: Context?, showActionBar: Boolean, showStatusBar: Boolean) {
        val activity = findActivity(context)
        if (showActionBar) {
            (activity as? AppCompatActivity)?.supportActionBar?.let {
                it.setShowHideAnimationEnabled(false)
                it.show()
            }
        }
        if (showStatusBar) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}
}
