package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import appcontext.AppContextHolder
import com.torreno.cleaner.bean.ImageItem

/**
 * Marks of compressed videos: the media id of each video the compress screen saved maps to "1".
 * Null while the app context is not set.
 */
object ErrorMappers {

    private const val FILE_NAME = "compress_video_marks"

    /** Read by Java as a static field; the app context exists by the time this object loads. */
    @JvmField
    val preferences: SharedPreferences? =
        AppContextHolder.context?.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    val prefs: SharedPreferences?
        get() = preferences

    /** Reports a click on a shuffled item (log only). */
    @JvmStatic
    fun onImageItemClicked(item: ImageItem?) {
        Log.d("ErrorMappers", "item clicked: " + item?.key())
    }
}
