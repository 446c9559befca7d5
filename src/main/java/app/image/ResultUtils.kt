package app.image

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.torreno.cleaner.bean.ImageItem

/**
 * The image helpers R8 merged into the class the files call ResultUtils (its Kotlin Result
 * helpers are app.result.ResultUtils): Glide loads and opening a media item for viewing.
 */
object ResultUtils {

    /** Loads [url] into [view] as it is (fit by the view's scale type). */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    /**
     * Loads [url] into [view], centre-cropped with corners of [radius] px (none when 0). [flags] is
     * the default-argument mask the decompiled callers pass along; it changes nothing.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, radius: Int, @Suppress("UNUSED_PARAMETER") flags: Int) {
        view.loadImage(url, radius)
    }

    /** Loads [url] into [view], centre-cropped. */
    @JvmStatic
    fun loadCenterCrop(view: ImageView, url: String?) {
        Glide.with(view).load(url).centerCrop().into(view)
    }

    /** Opens [item] in the system's viewer (a video in its player). */
    @JvmStatic
    fun openMediaPreview(activity: Activity, anchor: View?, item: ImageItem?) {
        val uri = item?.contentUri ?: return
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, if (item.isVideo) "video/*" else "image/*")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
