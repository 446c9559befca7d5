/*
 * Queries MediaStore for images and videos, newest modified first, and drops rows with no size.
 * The kept items are re-sorted and, in a single pass, turned into id indexes, image and video
 * lists, year/month groups, screenshot and album lists, a prefixed key set and a byte total. It
 * then prunes ImageItemStore entries whose items are gone and hands everything to CacheUpdater on
 * the main dispatcher. Only after that does it set ImageRepository.loaded and post a
 * ScanResultEvent.
 */
package app.model2

import android.content.Context
import android.util.Log
import app.cleaner.event.ScanResultEvent
import app.data.ImageItemStore
import com.google.android.material.internal.i0_2
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.common.bean.AlbumInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class GalleryScanner(val context: Context) {
    var images: ArrayList<ImageItem> = ArrayList()
    var videos: ArrayList<ImageItem> = ArrayList()
    /**
     * Fresh lists are assigned to images and videos on each call, so the event posted at the end
     * carries only this scan's items.
     */
    suspend fun scan() {
        images = ArrayList<ImageItem>()
        videos = ArrayList<ImageItem>()
        val allItems: ArrayList<ImageItem> = ArrayList<ImageItem>()
        val screenshotItems = ArrayList<ImageItem>()
        val pendingDeletes = HashSet<String>()
        val yearMap = LinkedHashMap<Int, LinkedHashMap<Int, ArrayList<ImageItem>>>()
        val totalSize = Ref.LongRef()
        totalSize.element = 0L
        var queryFailed = false

        // Any failure of the query or the cursor yields an empty result.
        val rawItems: List<ImageItem> = try {
            val scanned = ArrayList<ImageItem>()
            val contentResolver = context.contentResolver
            val q = ImageRepository.createMediaQuery()
            val cursor = contentResolver.query(q.uri, q.projection, "media_type = ? OR media_type = ?",
                q.selectionArgs, "date_modified DESC")
            cursor?.use {
                while (it.moveToNext()) {
                    // A failure on one row is logged and that row is skipped; the loop continues
                    // with the next row.
                    try {
                        val item = ImageRepository.buildImageItem(it, MediaType.ALL)
                        // Rows with size 0 or less are never added, so the store cleanup below
                        // also treats them as absent.
                        if (item.size > 0) {
                            if (item.isVideo && item.duration == 0L) {
                                item.duration = ImageRepository.readVideoDuration(item.contentUri)
                            }
                            scanned.add(item)
                        }
                    } catch (e: Exception) {
                        Log.e("GalleryScanner", "Error processing media item: ${e.message}")
                    }
                }
            }
            scanned
        } catch (e: Exception) {
            Log.e("GalleryScanner", "Media query failed: ${e.message}", e)
            queryFailed = true
            emptyList()
        }

        val sortedItems = rawItems.sortedWith(i0_2(19))
        val albums = ArrayList<AlbumInfo>()
        val albumKeys = LinkedHashSet<String>()
        val imageIndex = HashMap<String, ImageItem>()
        val videoIndex = HashMap<String, ImageItem>()

        sortedItems.forEach { item ->
            val id = item.mediaId
            // Each key is "v" or "i" plus the media id, so an image and a video with the same id
            // stay distinct; for example, id 42 gives "i42" or "v42".
            pendingDeletes.add((if (item.isVideo) "v" else "i") + id)
            allItems.add(item)
            if (item.isVideo) {
                videoIndex[id.toString()] = item
                videos.add(item)
            } else {
                imageIndex[id.toString()] = item
                images.add(item)
            }
            totalSize.element += item.size
            // Items land in year and then month buckets. Because both maps keep insertion order,
            // the groups appear in the order of sortedItems.
            val date = TimeUtils.toYearMonth(item.dateAdded * 1000L)
            yearMap
                .getOrPut(date.first) { LinkedHashMap() }
                .getOrPut(date.second) { ArrayList() }.add(item)
            if (item.bucketName.startsWith("Screenshot", true) || item.bucketName.startsWith("截屏", true) || item.bucketName.startsWith("截图", true)) {
                screenshotItems.add(item)
            }
            // The first item seen for each bucketName plus relativePath decides the album; later
            // items with the same key add nothing.
            val albumKey = item.bucketName + item.relativePath
            if (!albumKeys.contains(albumKey)) {
                albumKeys.add(albumKey)
                // Only paths containing DCIM or Pictures, matched case-sensitively, become albums,
                // and each starts with a count of 0.
                if (item.relativePath.contains("DCIM", false) || item.relativePath.contains("Pictures", false)) {
                    albums.add(AlbumInfo(item.bucketName, item.relativePath, 0))
                }
            }
        }

        // Drop stored entries whose media item is no longer present.
        val prefs = ImageItemStore.prefs?.all
        if (prefs != null && !queryFailed) {
            // If the query failed, stored keys are kept.
            val keysToRemove = prefs.keys.filter { key ->
                !rawItems.any { it2 -> it2.storeKey() == key }
            }.toList()
            if (keysToRemove.isNotEmpty()) {
                val editor = ImageItemStore.prefs?.edit()
                if (editor != null) {
                    keysToRemove.forEach { editor.remove(it) }
                    editor.apply()
                }
            }
        }
        // The repository is filled before loaded is set and the event is posted, so anything
        // reacting to either sees the new data.
        withContext(Dispatchers.Main) {
            val updater = CacheUpdater(
                allItems,
                images,
                videos,
                videoIndex,
                imageIndex,
                yearMap,
                screenshotItems,
                pendingDeletes,
                albums,
                totalSize
            )
            updater.update()
        }
        ImageRepository.loaded.set(true)
        EventBus.getDefault().post(ScanResultEvent(images, videos))
    }
}
