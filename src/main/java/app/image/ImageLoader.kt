package app.image

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.torreno.cleaner.bean.ImageItem

/** Loads media thumbnails into list cells. */
object ImageLoader {
    /** The item's thumbnail (a video's first frame), center-cropped; nothing once the activity is gone. */
    @JvmStatic
    fun loadThumbnail(activity: Activity, imageView: ImageView, item: ImageItem) {
        if (activity.isDestroyed) return
        Glide.with(activity).load(item.contentUri).centerCrop().into(imageView)
    }
}
