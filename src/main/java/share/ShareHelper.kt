/*
 * Builds a send intent for an item's content uri, typed as video or image, and opens it in the
 * system chooser from the top activity, or from the app context when no activity is on top.
 */
package share

import android.content.Intent
import activity.ActivityProvider
import appcontext.AppContextHolder
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.bean.ImageItem

/** Shares a media item's content uri through the system chooser. */
object ShareHelper {
    @JvmStatic
    fun share(item: ImageItem?) {
        // A null item, or one without a content uri, shares nothing.
        val uri = item?.contentUri ?: return
        val send = Intent(Intent.ACTION_SEND).apply {
            type = if (item.isVideo) "video/*" else "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val activity = ActivityProvider.topActivity()
        val context = activity ?: AppContextHolder.getContext()
        val chooser = Intent.createChooser(send, context.getString(R.string.share))
        // Starting an activity from a context that is not an activity needs a new task.
        if (activity == null) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }
}
