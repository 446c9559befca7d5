package app.util

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.imageview.LongImageActivity

/**
 * The app's one-item preview (a grid cell, a browser page, a similar cell): a photo opens in
 * LongImageActivity (it reads the static imageUri), a video in the system player. The cell's
 * [imageView] is the view the preview grows from; the plain start keeps no shared element.
 */
object ResultUtils {
    /** The browser items' name for [openPreview]. */
    @JvmStatic
    fun openImage(activity: Activity?, imageView: ImageView?, item: ImageItem?) = openPreview(activity, imageView, item)

    @JvmStatic
    fun openPreview(activity: Activity?, imageView: ImageView?, item: ImageItem?) {
        val uri = item?.contentUri ?: return
        if (activity == null) return
        if (item.isVideo) {
            val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                activity.startActivity(intent)
            } catch (e: Exception) {
                // no player on the device: nothing to open
            }
            return
        }
        LongImageActivity.imageUri = uri
        activity.startActivity(Intent(activity, LongImageActivity::class.java))
    }

    /** OpenImage's video-cache provider, merged here by R8: the app configures none. */
    @JvmStatic
    fun currentProvider(): Any? = null
}
