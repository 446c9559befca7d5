/*
 * Stores per-item marks in SharedPreferences, which must be assigned to prefs first; while it is
 * null, writes do nothing and reads return empty, zero or "-1". Each mark sits under the item's
 * unique key as "type,seconds": markDeleteBatch and markVideo write type 1, and markKeepBatch
 * writes type 2. loadAll reads keys as a v or i prefix plus an id, resolves the id through
 * ImageRepository and rebuilds items carrying the mark's time.
 */
package app.data

import android.content.SharedPreferences
import app.model2.ImageRepository
import com.google.android.material.internal.i0_2
import com.torreno.cleaner.bean.ImageItem

object ImageItemStore {

    var prefs: SharedPreferences? = null

    /**
     * Uses one editor and one apply for all keys; apply updates memory at once and writes to disk
     * in the background.
     */
    fun removeAll(items: Iterable<ImageItem>) {
        val positions = items.map { it.uniqueKey() }.toList()
        if (positions.isNotEmpty()) {
            prefs?.edit()?.apply {
                positions.forEach {
                    remove(it)
                }
                apply()
            }
        }
    }

    fun remove(item: ImageItem) {
        removeAll(listOf(item))
    }

    /**
     * Returns an item only for type 1 values whose id the repository still finds; the stored
     * seconds fill both the seventh and tenth constructor arguments. A non-numeric time throws
     * NumberFormatException.
     */
    fun parseVideo(hash: Boolean, uniqueId: String, value: Any?): ImageItem? {
        if (value !is String) return null
        val split = value.split(",")
        var value1 = split[0]
        if (value1 == "1") {
            val findItemById = ImageRepository.findItemById(uniqueId, hash)
            if (findItemById != null) {
                return ImageItem(
                    findItemById.mediaId,
                    findItemById.bucketName,
                    findItemById.contentUri,
                    findItemById.size,
                    findItemById.width,
                    findItemById.height,
                    split[1].toLong(),
                    findItemById.duration,
                    findItemById.isVideo,
                    split[1].toLong()
                )
            }
        }
        return null
    }

    /**
     * Works like parseVideo for type 2, but keeps the repository's dateAdded and puts the stored
     * time only in the tenth argument.
     */
    fun parseImage(hash: Boolean, uniqueId: String, value: Any?): ImageItem? {
        if (value !is String) return null
        val split = value.split(",")
        var value1 = split[0]
        if (value1 == "2") {
            val findItemById = ImageRepository.findItemById(uniqueId, hash)
            if (findItemById != null) {
                return ImageItem(
                    findItemById.mediaId,
                    findItemById.bucketName,
                    findItemById.contentUri,
                    findItemById.size,
                    findItemById.width,
                    findItemById.height,
                    findItemById.dateAdded,
                    findItemById.duration,
                    findItemById.isVideo,
                    split[1].toLong(),
                )
            }
        }
        return null
    }

    fun loadAll(): ArrayList<ImageItem> {
        val map = prefs?.all
        val result = ArrayList<ImageItem>()
        var parse: ImageItem? = null
        if (map != null) for (entry in map.entries) {
            // A v or i key without a comma throws on split[1]; keys with other prefixes are
            // skipped.
            var split = entry.key.split(",")
            // divide is always false, so every entry goes through parseVideo and only type 1 marks
            // come back.
            var divide = "1" == "2"
            if (split[0] == "v") {
                parse = if (divide) {
                    parseImage(true, split[1], entry.value)
                } else {
                    parseVideo(true, split[1], entry.value)
                }
                parse?.also { result.add(it) }
            } else if (split[0] == "i") {
                parse = if (divide) {
                    parseImage(false, split[1], entry.value)
                } else {
                    parseVideo(false, split[1], entry.value)
                }
                parse?.also { result.add(it) }
            }
        }

        if (result.size > 1) {
            result.sortWith(i0_2(1))
        }
        return result
    }

    fun markDeleteBatch(items: Iterable<ImageItem>) = markItems(items, "1")

    fun markKeepBatch(items: Iterable<ImageItem>) = markItems(items, "2")

    fun deleteKeysBatch(items: Iterable<ImageItem>) = removeAll(items)

    fun markVideo(item: ImageItem) {
        markItems(listOf(item), "1")
    }

    fun markItems(items: Iterable<ImageItem>, typeInfo: String) {
        val predicate = items.toList()
        if (predicate.isEmpty()) {
            return
        }

        prefs?.edit()?.apply {
            // The time is in seconds and shared by the whole batch; any existing mark for a key is
            // overwritten.
            val now = System.currentTimeMillis() / 1000
            predicate.forEach { image ->
                putString(image.uniqueKey(), typeInfo + "," + now)
            }
            apply()
        }

    }

    /** How many items carry a mark (the browser's trash badge). */
    fun count(): Int = loadAll().size

    /**
     * Counts raw type 1 values without repository lookups or key checks, so it can exceed count()
     * when marked items are no longer found.
     */
    fun countVideos(): Int {
        var counter = 0
        prefs?.all?.apply {
            for (value in values) {
                if (value is String) {
                    if (value.split(",")[0] == "1") {
                        counter++
                    }
                }
            }
        }
        return counter
    }

    /**
     * Returns "1" or "2" as written by the markers, or "-1" when there is no mark or no prefs.
     */
    fun getType(item: ImageItem?): String {
        val typeInfo = prefs?.getString(item?.uniqueKey(), null)
        if (typeInfo != null) {
            val split = typeInfo.split(",")
            return split[0]
        }
        return "-1"
    }
}
