/*
 * A single process-wide object that keeps the in-memory media catalogue: a combined list and
 * image-only and video-only lists, string-keyed id indexes, a year-to-month grouping, a screenshot
 * list and an album list. loadItems starts a one-time background GalleryScanner. The read
 * accessors return empty lists until the loaded flag is set. reloadItems merges re-read moved
 * items into the three lists and rebuilds every derived structure before posting MovedItemsEvent.
 * deleteItems updates the deletion counters in Prefs and strips the items from every structure and
 * from SimilarGroupManager's groups, then posts events and schedules the batch delete. All
 * collections are plain Java collections that are changed in place on the caller's thread, so
 * references held elsewhere see the new contents.
 */
package app.model2

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.common.bean.AlbumInfo
import com.torreno.cleaner.image.BaseDeleteActivity
import appcontext.AppContextHolder
import date.DateStamp
import app.cleaner.event.DuplicateUpdateEvent
import app.cleaner.event.ImageDeleteRequest
import app.cleaner.event.MovedItemsEvent
import app.cleaner.event.SimilarUpdateEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import prefs.Prefs
import app.similar.DeleteImagesBatch
import app.similar.SimilarGroupManager
import util.mergedWith
import java.io.File
import java.nio.file.Files
import java.nio.file.LinkOption
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

object ImageRepository {
    /**
     * SupervisorJob keeps one failing child from cancelling the scope. deleteItems cancels all of
     * this scope's children before it launches a new year-map refresh.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val mutex = Mutex()
    /**
     * Set once by loadItems and never reset here, so every later loadItems call returns without
     * scanning.
     */
    var initialized = false

    /**
     * Images whose bucket name holds a screenshot marker. reloadItems rebuilds this list and
     * deleteItems prunes it.
     */
    var screenshotItems = arrayListOf<ImageItem>()

    var pendingDeletes = hashSetOf<String>()

    /**
     * Holds both images and videos. imageItems and videoItems are kept as its subsets by
     * reloadItems and deleteItems.
     */
    val allItems = arrayListOf<ImageItem>()
    val imageItems = arrayListOf<ImageItem>()
    val videoItems = arrayListOf<ImageItem>()

    /**
     * Keyed by mediaId.toString(). Lookups through findItem must pass the id in that same string
     * form.
     */
    val imagesById = hashMapOf<String, ImageItem>()
    val videosById = hashMapOf<String, ImageItem>()

    /**
     * Year maps to month maps to items. reloadItems rebuilds it in allItems order, and the linked
     * map keeps that insertion order.
     */
    val itemsByDate = linkedMapOf<Int, MutableMap<Int, MutableList<ImageItem>>>()
    /**
     * Gates getLargeItems, getSmallItems and the two list getters, which all return emptyList()
     * while it is false.
     */
    val loaded = AtomicBoolean(false)

    var lastScanTime = 0L

    val albums = arrayListOf<AlbumInfo>()

    // The same members under the names other callers use.
    val instance: ImageRepository get() = this
    val isLoaded: AtomicBoolean get() = loaded
    val logger: Mutex get() = mutex
    val imagesByYear: MutableMap<Int, MutableMap<Int, MutableList<ImageItem>>> get() = itemsByDate
    fun createMediaQuery(): MediaQuery = buildQuery()
    fun buildImageItem(cursor: Cursor, type: MediaType): ImageItem = cursorToItem(cursor, type)
    /**
     * A null uri yields 0 without creating a MediaMetadataRetriever.
     */
    fun readVideoDuration(uri: Uri?): Long = if (uri == null) 0L else readDuration(uri)
    fun findItemById(id: String, isVideo: Boolean): ImageItem? = findItem(id, isVideo)

    // album 新增
    fun addAlbum(albumInfo: AlbumInfo) {
        //尝试往首位添加
        albums.add(0, albumInfo)
    }

    /**
     * Reads the row at the cursor's current position. A required column missing from the
     * projection throws from getColumnIndexOrThrow. A null bucket name, relative path or display
     * name throws at the non-null assertions when the item is built.
     */
    fun cursorToItem(cursor: Cursor, type: MediaType): ImageItem {
        val id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
        val path = cursor.getString(cursor.getColumnIndexOrThrow("_data"))
        val bucketName = cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name"))
        val displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"))
        val mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"))
        val size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"))
        val dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow("date_added"))
        val dateTaken = cursor.getLong(cursor.getColumnIndexOrThrow("datetaken"))
        val dateModified = cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"))
        val relativePath = cursor.getString(cursor.getColumnIndexOrThrow("relative_path"))
        val contentUri: Uri
        val isVideo: Boolean
        // In ALL mode the kind comes from the mime prefix. "image/jpeg" gives the Images URI with
        // isVideo false, and any other type, such as "video/mp4", gives the Video URI with isVideo
        // true.
        when (type) {
            MediaType.IMAGE -> {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                isVideo = false
            }
            MediaType.VIDEO -> {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                isVideo = true
            }
            MediaType.ALL -> {
                if (mimeType!!.startsWith("image/")) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    isVideo = false
                } else {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    isVideo = true
                }
            }
        }
        // Id 42 with the Images URI gives that URI with "/42" appended.
        val uri: Uri = ContentUris.withAppendedId(contentUri, id)
        val widthIndex = cursor.getColumnIndex("width")
        // A SQL NULL width becomes 0. The height below works the same way.
        val width = (if (cursor.isNull(widthIndex)) null else cursor.getInt(widthIndex)) ?: 0
        val heightIndex = cursor.getColumnIndex("height")
        val height = (if (cursor.isNull(heightIndex)) null else cursor.getInt(heightIndex)) ?: 0
        // In ALL mode duration is read only for "video/" types. A row that is neither image nor
        // video is flagged as video but gets duration 0.
        val duration = if (type == MediaType.VIDEO || (type == MediaType.ALL && mimeType!!.startsWith("video/"))) {
            val durationIndex = cursor.getColumnIndex("duration")
            (if (cursor.isNull(durationIndex)) null else cursor.getLong(durationIndex)) ?: 0L
        } else {
            0L
        }
        // 小米机型的视频额外参考文件本身的修改时间
        val date = if (isVideo && Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)) {
            if (!path.isNullOrEmpty()) {
                var fileTime = -1L
                try {
                    // The file time is converted from milliseconds to seconds to match the
                    // MediaStore fields. If reading fails, fileTime stays at -1 and the min is
                    // skipped.
                    fileTime = Files.getLastModifiedTime(File(path).toPath(), LinkOption.NOFOLLOW_LINKS).toMillis() / 1000
                } catch (e: Exception) {
                }
                if (fileTime > 0L) {
                    min(pickDate(dateAdded, dateTaken, dateModified), fileTime)
                } else {
                    pickDate(dateAdded, dateTaken, dateModified)
                }
            } else {
                pickDate(dateAdded, dateTaken, dateModified)
            }
        } else {
            pickDate(dateAdded, dateTaken, dateModified)
        }
        return ImageItem(
            id, bucketName!!, uri, size, width, height, date, duration, isVideo,
            relativePath = relativePath!!, displayName = displayName!!
        )
    }

    /**
     * Builds new AlbumInfo objects with 0 as the third argument, so the returned list shares no
     * entries with albums.
     */
    fun copyAlbums(): ArrayList<AlbumInfo> {
        val newAlbums = arrayListOf<AlbumInfo>()
        for (album in albums) {
            newAlbums.add(AlbumInfo(album.bucketName, album.relativePath, 0))
        }
        return newAlbums
    }

    /**
     * Queries the Files collection so images and videos come from one cursor. media_type is in the
     * projection, and the two selection args are passed to MediaQuery unchanged.
     */
    fun buildQuery(): MediaQuery {
        val projection = arrayOf(
            "_id", "_data", "bucket_display_name", "_display_name", "relative_path", "mime_type", "_size",
            "date_added", "datetaken", "date_modified", "width", "height", "duration", "media_type"
        )
        val selectionArgs = arrayOf("1", "3")
        val contentUri = MediaStore.Files.getContentUri("external")
        return MediaQuery(contentUri, projection, selectionArgs)
    }

    /**
     * Returns null when the id is absent, which includes before any scan has filled the indexes.
     */
    fun findItem(id: String, isVideo: Boolean): ImageItem? {
        return if (isVideo) videosById[id] else imagesById[id]
    }

    /**
     * 从添加时间、拍摄时间（毫秒转秒）、修改时间中取有效值，均无效时返回0
     */
    fun pickDate(dateAdded: Long, dateTaken: Long, dateModified: Long): Long {
        // dateTaken is in milliseconds while the other two are in seconds. For example, added
        // 1700000000, taken 1690000000000 (which becomes 1690000000) and modified 0 (which is
        // dropped) give 1690000000.
        val takenSeconds = if (dateTaken > 0L) dateTaken / 1000 else 0L
        val dates = ArrayList<Long>()
        if (dateAdded > 0L) {
            dates.add(dateAdded)
        }
        if (takenSeconds > 0L) {
            dates.add(takenSeconds)
        }
        if (dateModified > 0L) {
            dates.add(dateModified)
        }
        // The earliest positive value wins. If none is positive, the result is 0.
        return if (dates.isNotEmpty()) dates.min() else 0L
    }

    /**
     * Returns 0 when the source cannot be opened, when the key is missing or when the value does
     * not parse, because every exception is swallowed. The retriever is released on every path.
     */
    fun readDuration(uri: Uri): Long {
        val retriever = MediaMetadataRetriever()
        var duration = 0L
        try {
            retriever.setDataSource(AppContextHolder.context, uri)
            val value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            if (value != null) {
                duration = value.toLong()
            }
        } catch (e: Exception) {
        } finally {
            retriever.release()
        }
        return duration
    }

    /** Starts the media load after a permission grant ([loadItems] under the callback's name). */
    fun init17Plus(context: Context) = loadItems(context)

    /**
     * The flag flips before the scan starts, so a second call while a scan runs returns at once. A
     * scan that fails is not retried.
     */
    fun loadItems(context: Context) {
        if (initialized) return
        initialized = true
        // The scan runs on the IO dispatcher in GlobalScope, outside any lifecycle, and this
        // method does not wait for it.
        GlobalScope.launch(Dispatchers.IO) { GalleryScanner(context).scan() }
    }

    /**
     * 规则
     * - 大文件大于50M
     * - 短视频时长小于2秒
     */
    private var LARGE_FILE_SIZE = 50 * 1024 * 1024L
    /**
     * The size limit is 50 * 1024 * 1024 = 52,428,800 bytes, and the duration limit is 2000 ms.
     */
    private var LARGE_FILE_DURATION = 2000L

    /**
     * Only videos strictly over the size limit are returned, largest first, in a new list on each
     * call.
     */
    fun getLargeItems(): List<ImageItem> {
        return if (loaded.get()) {
            videoItems.filter { item ->
                item.size > LARGE_FILE_SIZE
            }.sortedWith(
                compareByDescending<ImageItem> { it.size }
            )
        } else {
            emptyList()
        }
    }

    /**
     * Videos shorter than 2000 ms.
     */
    fun getSmallItems(): List<ImageItem> {
        // A video whose duration was stored as 0, because it was unknown, also passes this filter.
        return if (loaded.get()) {
            videoItems.filter { item ->
                item.duration < LARGE_FILE_DURATION
            }.sortedWith(
                compareByDescending<ImageItem> { it.size }
            )
        } else {
            emptyList()
        }
    }

    /**
     * 图片列表
     */
    fun getLoadedImageItems(): List<ImageItem> {
        return if (loaded.get()) {
            // Returns the live list, not a copy, so later reloads and deletions change what the
            // caller holds.
            imageItems
        } else {
            emptyList()
        }
    }

    /**
     * 视频列表
     */
    fun getLoadedVideoItems(): List<ImageItem> {
        return if (loaded.get()) {
            videoItems
        } else {
            emptyList()
        }
    }

    /**
     * 刷新
     */
    suspend fun reloadItems(activity: FragmentActivity, moveItems: List<ImageItem>): Boolean {
        // Nothing is moved, so it counts as success and leaves every structure untouched.
        if (moveItems.isEmpty()) {
            return true
        }
        // Re-reads the moved items off the main thread.
        val newItems = withContext(Dispatchers.IO) { ItemPairLoader(moveItems).load() }
        // If any moved item could not be re-read, false is returned before any list changes, so
        // the catalogue stays as it was.
        if (newItems.size != moveItems.size) {
            // 从相册读出来的值和移动的值不一致 不做更新
            return false
        }
        if (newItems.isNotEmpty()) {
            // Clearing and refilling in place, rather than reassigning, keeps the same list
            // objects that other callers already hold.
            val newAllItems = newItems.mergedWith(allItems)
            allItems.clear()
            allItems.addAll(newAllItems)

            val newImageList = newItems.mergedWith(imageItems)
            imageItems.clear()
            imageItems.addAll(newImageList)

            val newVideoList = newItems.mergedWith(videoItems)
            videoItems.clear()
            videoItems.addAll(newVideoList)

            // 更新时间分组
            val newGroup = mutableMapOf<Int, MutableMap<Int, MutableList<ImageItem>>>()
            // Date groups come from allItems only. dateAdded is in seconds, hence the * 1000 for
            // the millisecond conversion.
            allItems.forEach { item ->
                val (year, month) = TimeUtils.toYearMonth(
                    item.dateAdded * 1000L
                )
                // Grouping uses dateAdded, in seconds, scaled to milliseconds for TimeUtils. Each
                // item lands under its year and then its month.
                newGroup.getOrPut(year) { mutableMapOf() }
                    .getOrPut(month) { mutableListOf() }
                    .add(item)
            }
            // The old grouping is replaced whole, so months left empty disappear.
            itemsByDate.clear()
            itemsByDate.putAll(newGroup)

            // 更新截屏列表
            val screenshots = imageItems.filter {
                // The match ignores case, so a bucket named "Screenshots" qualifies.
                it.bucketName.contains("Screenshot", ignoreCase = true) ||
                        it.bucketName.contains("截屏", ignoreCase = true) ||
                        it.bucketName.contains("截图", ignoreCase = true)
            }
            screenshotItems.clear()
            screenshotItems.addAll(screenshots)
            // 更新 id -> item 索引
            imagesById.clear()
            // Both indexes are rebuilt from scratch from the refilled lists, so ids of items no
            // longer listed drop out.
            imageItems.forEach { item ->
                imagesById[item.mediaId.toString()] = item
            }
            videosById.clear()
            videoItems.forEach { item ->
                videosById[item.mediaId.toString()] = item
            }

            // 相册标签数据处理
            albums.clear()
            // The key is bucket name and relative path joined together. The first item with a key
            // wins, and the dedupe runs before the folder filter.
            val deduplicatedSet = mutableSetOf<String>()
            val filteredList = allItems.mapNotNull {
                val deduplicatedInfo = it.bucketName + it.relativePath
                if (!deduplicatedSet.add(deduplicatedInfo)) {
                    return@mapNotNull null
                }
                // Only DCIM and Pictures folders become albums. For example, "DCIM/Camera/" is
                // kept and "Download/" is dropped.
                if (it.relativePath.startsWith("DCIM") || it.relativePath.startsWith("Pictures")) {
                    AlbumInfo(it.bucketName, it.relativePath, 0)
                } else {
                    null
                }
            }.sortedWith(
                compareByDescending<AlbumInfo> {
                    // Albums sort by bucket name in descending order, so "Z..." comes before
                    // "A...".
                    it.bucketName
                }
            )
            albums.addAll(filteredList)
            // Posted only after every structure has been rebuilt, so listeners read consistent
            // data.
            EventBus.getDefault().post(MovedItemsEvent(newItems))
        }
        return true
    }

    /**
     * First bumps the stored deletion counters, then removes the items from the lists and indexes
     * and restarts the year-map refresh. Next it prunes the similar and duplicate groups and
     * starts the batch delete, and last it clears screenshots and posts ImageDeleteRequest.
     */
    fun deleteItems(activity: BaseDeleteActivity, imageItemsOpt: List<ImageItem>) {
        // A hash set speeds up the removeAll calls. It depends on ImageItem equality matching the
        // items held in the lists.
        val deleteSet = hashSetOf<ImageItem>().apply { addAll(imageItemsOpt) }

        val time = System.currentTimeMillis()
        // Running totals across calls of the number of deleted items and the sum of their sizes.
        Prefs.putLong(
            "delete_count",
            Prefs.preferences.getLong("delete_count", 0L) + imageItemsOpt.size
        )
        Prefs.putLong(
            "delete_size",
            Prefs.preferences.getLong("delete_size", 0L) + imageItemsOpt.map {
                it.size
            }.sum()
        )
        val group = imageItemsOpt.size
        val today = DateStamp.today()
        val numDaySP = Prefs.preferences
        val date  = numDaySP.getString("_delete_key_last_show_date" ,"")
        // When the stored date differs from today, including when no date is stored, the daily
        // count resets to 0. putInt takes the value before the key.
        if (today != date) {
            Prefs.putInt(0, "_delete_key_daily_show_count")
            Prefs.putString("_delete_key_last_show_date", today)
        }
        // On the same day, a stored count of 3 plus 2 deleted items gives 5.
        val  current = numDaySP.getInt("_delete_key_daily_show_count",0)
        Prefs.putInt(group + current, "_delete_key_daily_show_count")
        // 从视频列表删除
        imageItems.removeAll(deleteSet)
        // 从总素材列表删除
        videoItems.removeAll(deleteSet)
        // The items are removed from all three lists whether or not each one is an image or a
        // video.
        allItems.removeAll(deleteSet)

        // isVideo picks which index to clear, so an item must carry the same flag it was indexed
        // under.
        imageItemsOpt.forEach { item ->
            if (item.isVideo) {
                videosById.remove(item.mediaId.toString())
            } else {
                imagesById.remove(item.mediaId.toString())
            }
        }
        var end = System.currentTimeMillis()
        // 耗时记录 start
        scope.coroutineContext.cancelChildren()
        scope.launch { YearMapRefresher().refresh() }
        // 耗时记录 end
        end = System.currentTimeMillis()
        //从相似模型中删除
        SimilarGroupManager.run {
            // levelByImageId is keyed by mediaId, so deleted ids are removed from it directly.
            val set = imageItemsOpt.map(ImageItem::mediaId).toSet()
            levelByImageId.keys.removeAll(set)
            // Each group is cast to a mutable list and emptied of the deleted items. Any group
            // left with fewer than two members is dropped on the next line.
            groups.forEach { (it as MutableList<ImageItem>).removeAll(imageItemsOpt) }
            groups.removeAll { it.size < 2 }


            // The index is taken before pruning, because pruning can remove or shift that group.
            // An index of 3 or less posts SimilarUpdateEvent, for example 2 posts it and 7 does
            // not.
            val similarTopGroupIndex = findFirstMatchingGroupIndex(imageItemsOpt, defaultSimilarGroups)
            defaultSimilarGroups.forEach { (it as MutableList<ImageItem>).removeAll(imageItemsOpt) }
            defaultSimilarGroups.removeAll { it.size < 2 }

            if (similarTopGroupIndex <= 3) {
                EventBus.getDefault().post(SimilarUpdateEvent())
            }


            // Same rule as above, applied to duplicateGroups and DuplicateUpdateEvent.
            val duplicateTopGroupIndex = findFirstMatchingGroupIndex(imageItemsOpt, duplicateGroups)
            duplicateGroups.forEach { (it as MutableList<ImageItem>).removeAll(imageItemsOpt) }
            duplicateGroups.removeAll { it.size < 2 }

            if (duplicateTopGroupIndex <= 3) {
                EventBus.getDefault().post(DuplicateUpdateEvent())
            }

            // The deletion runs in GlobalScope on IO and is not awaited, so deleteItems returns
            // before it completes.
            GlobalScope.launch(Dispatchers.IO) { DeleteImagesBatch(imageItemsOpt).run() }
        }

        // 从截屏类中移除
        screenshotItems.removeAll(deleteSet)

        // Carries the activity along with the exact list passed in.
        EventBus.getDefault().post(ImageDeleteRequest(activity, imageItemsOpt))
        System.currentTimeMillis()
    }
}
