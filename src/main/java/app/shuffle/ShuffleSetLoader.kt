/*
 * Keeps two JSON files per media kind in the app files directory: the current set of items, and a
 * history of every id already picked. A call returns the stored current set whenever that file has
 * text. Only when the file is empty does it bump a per-day counter in preferences, pick new items
 * from the repository that are not in the history, append their ids and rewrite both files.
 */
package app.shuffle

import com.google.gson.reflect.TypeToken
import com.torreno.cleaner.bean.ImageItem
import appcontext.AppContextHolder
import app.io.FileTextReader
import json.GsonHolder
import app.model2.ImageRepository
import prefs.Prefs
import date.DateStamp
import java.io.File

/**
 * Returns the saved current shuffle set, or picks up to 15 items that were not shown yet
 * and saves them; [onEmpty] runs when every item has already been shown.
 */
class ShuffleSetLoader(
    private val isImage: Boolean,
    private val onEmpty: () -> Unit,
) {

    operator fun invoke(): List<ImageItem> {
        val fileName = if (isImage) "shuffle_image_set_current" else "shuffle_video_set_current"
        val text = FileTextReader.readText(File(AppContextHolder.AppContext.filesDir, fileName))
        // While this file has any text, the counter and history stay untouched, and the same set
        // comes back on every call.
        if (text.isNotEmpty()) {
            val imageItems: List<ImageItem> = GsonHolder.gson.fromJson(text,
                object : TypeToken<List<ImageItem>>() {}.type)
            return imageItems
        }
        val today = DateStamp.today()
        // The counter restarts at 0 when the stored date is not today, which includes the case
        // where no date is stored yet.
        if (today != Prefs.sharedPreferences.getString("_shuffle_key_last_show_date", "")) {
            Prefs.putInt(0, "_shuffle_key_daily_show_count")
            Prefs.putString("_shuffle_key_last_show_date", today)
        }
        // The counter only counts fresh picks. For example, a second fresh pick on the same day
        // stores 2.
        Prefs.putInt(Prefs.sharedPreferences.getInt("_shuffle_key_daily_show_count", 0) + 1,
            "_shuffle_key_daily_show_count")
        val imageIds = mutableListOf<String>()
        val historyPath = if (isImage) {
            "shuffle_image_set"
        } else {
            "shuffle_video_set"
        }
        val history = FileTextReader.readText(File(AppContextHolder.AppContext.filesDir, historyPath))
        if (history.isNotEmpty()) {
            val savedIds: List<String> = GsonHolder.gson.fromJson(history,
                object : TypeToken<List<String>>() {}.type)
            imageIds.addAll(savedIds)
        }
        // Ids are compared as strings because the history holds strings. With 40 unshown items, 15
        // random ones are taken; with 7, all 7 are taken in shuffled order.
        val allUnusedImages: List<ImageItem> = (if (isImage) {
            ImageRepository.instance.imageItems
        } else {
            ImageRepository.instance.videoItems
        }).filter { it.id.toString() !in imageIds }
            .let { filtered ->
                val thisShot = if (filtered.size >= 15) filtered.shuffled().take(15) else filtered.shuffled()
                thisShot
            }
        val newShotIds: List<String> = allUnusedImages.map { it.id.toString() }
        // Picked ids are only ever appended, so once every repository id is in the history, each
        // later pick is empty.
        imageIds.addAll(newShotIds)
        val tt = if (isImage) "shuffle_image_set" else "shuffle_video_set"
        FileTextReader.writeText(File(AppContextHolder.AppContext.filesDir, tt),
            GsonHolder.gson.toJson(imageIds))
        // An empty pick is saved as "[]". That text is not empty, so later calls parse it and
        // return an empty list without picking again.
        FileTextReader.writeText(File(AppContextHolder.AppContext.filesDir,
            if (isImage) "shuffle_image_set_current" else "shuffle_video_set_current"),
            allUnusedImages.let { GsonHolder.gson.toJson(it) }
        )
        // With no history and an empty repository, this returns an empty list without calling
        // onEmpty.
        if (imageIds.isNotEmpty() && allUnusedImages.isEmpty()) {
            onEmpty()
        }
        return allUnusedImages
    }

}
