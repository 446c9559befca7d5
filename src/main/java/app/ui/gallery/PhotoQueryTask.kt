/*
 * Queries MediaStore for images added during calendar year 2025 in the device's time zone, newest
 * first. It keeps at most eight of their content URIs in the activity's items, then binds them to
 * the cards. The query runs on whatever dispatcher calls execute, and only the binding switches to
 * Main.
 */
package app.ui.gallery

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import com.torreno.cleaner.year.YearReviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

class PhotoQueryTask(private val activity: YearReviewActivity) {
    suspend fun execute() {
        val timeRange = arrayOf("", "")

        val calendar = Calendar.getInstance()
        // Calendar months start at 0, so 0 is January and 11 below is December.
        calendar.set(2025, 0, 1, 0, 0, 0)
        val startMillis = calendar.timeInMillis

        calendar.set(2025, 11, 31, 23, 59, 59)
        val endMillis = calendar.timeInMillis

        val collection = MediaStore.Images.Media.getContentUri("external")
        val projection = arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATE_ADDED)

        // DATE_ADDED holds seconds, so the millisecond bounds are divided by 1000 and passed as
        // the two ? arguments.
        timeRange[0] = (startMillis / 1000).toString()
        timeRange[1] = (endMillis / 1000).toString()

        val rangeUris = mutableListOf<Uri>()
        val allUris = mutableListOf<Uri>()

        try {
            activity.contentResolver.query(
                collection,
                projection,
                "${MediaStore.Images.ImageColumns.DATE_ADDED} >= ? AND ${MediaStore.Images.ImageColumns.DATE_ADDED} <= ?",
                timeRange,
                MediaStore.Images.ImageColumns.DATE_ADDED + " DESC"
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)
                while (cursor.moveToNext()) {
                    val uri = ContentUris.withAppendedId(
                        collection,
                        cursor.getLong(idColumn)
                    )
                    allUris.add(uri)
                }
            }
        } catch (e: Exception) {
        }

        // at most 8 images are shown on the cards
        val merged = mutableListOf<Uri>()
        // rangeUris goes first, then allUris tops the list up until it holds eight URIs.
        rangeUris.toList().forEach { uri ->
            if (merged.size < 8) {
                merged.add(uri)
            }
        }
        allUris.toList().forEach { uri ->
            if (merged.size < 8) {
                merged.add(uri)
            }
        }

        // A new list replaces items before binding, and the binder hides cards by items.size; with
        // no results, every card is hidden.
        activity.items = ArrayList(merged)

        // View changes must happen on the main thread.
        withContext(Dispatchers.Main) {
            CardImageBinder(activity).bind()
        }
    }
}
