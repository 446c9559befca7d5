package app.similar

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import codec.FeatureCodec
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.db.AppDatabase
import com.torreno.cleaner.opencv.CacheGroupItem
import appcontext.AppContextHolder
import fileio.FileUtils
import app.grouping.CacheFeatureGrouper
import app.grouping.ImageFeature
import app.grouping.SimilarGroup
import app.grouping.SimilarityLevel
import app.imagedb.ImageFeatureEntity
import app.imagedb.ImageFeatureQueryCallable
import json.GsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model2.ImageRepository
import prefs.Prefs
import app.cleaner.listeners.SimilarSelection
import java.io.File

/**
 * Singleton managing similar image group state.
 */
object SimilarGroupManager {
    // States
    var worker: CacheFeatureGrouper? = null
    var callback: kotlin.jvm.functions.Function2<Any?, Any?, Any?>? = null
    @JvmField
    val groups: ArrayList<List<ImageItem>> = ArrayList()
    @JvmField
    val levelByImageId: HashMap<Long, SimilarityLevel> = HashMap()
    @JvmField
    val defaultSimilarGroups: ArrayList<List<ImageItem>> = ArrayList()
    @JvmField
    val duplicateGroups: ArrayList<List<ImageItem>> = ArrayList()

    @JvmField
    var cancelled: Boolean = false
    @JvmField
    var busy: Boolean = false

    /**
     * Reads every stored image feature row and decodes it, keyed by image id.
     */
    @JvmStatic
    suspend fun loadImageFeatures(): HashMap<Long, ImageFeature> {
        val features = HashMap<Long, ImageFeature>()
        val dao = AppDatabase.getInstance().imageFeatureDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM image_feature", 0)
        val signal = createCancellationSignal()
        val rows = CoroutinesRoom.execute(dao.db, false, signal, ImageFeatureQueryCallable(dao, query, 1)) as List<ImageFeatureEntity>
        for (row in rows) {
            val hash = FeatureCodec.decode(row.rgbHistogram)
            // A repeated id overwrites the earlier entry, so the last row read wins.
            features[row.imageId] = ImageFeature(row.pHash, hash)
        }
        return features
    }

    /**
     * Scans the (capped) image list for similar groups on the IO dispatcher.
     */
    suspend fun scanSimilar(): Any? {
        // Both flags are reset at the start of every scan, so a cancel from an earlier scan does
        // not stop this one.
        cancelled = false
        busy = false

        val images = ImageRepository.getLoadedImageItems()
        // Only the first 100000 items are scanned, in the order the repository returns them.
        val capped = if (images.size > 100000) {
            images.take(100000)
        } else {
            images
        }

        return withContext(Dispatchers.IO, ScanSimilarTask(capped, null))
    }

    /**
     * Splits grouping results into regular groups, groups of at least medium level
     * and separate groups, and records the level of every image in a regular group.
     */
    fun buildGroupState(similarGroups: List<SimilarGroup>): SimilarGroupState {
        val regularGroups = ArrayList<List<ImageItem>>()
        val atLeastMediumGroups = ArrayList<List<ImageItem>>()
        val separateGroups = ArrayList<List<ImageItem>>()
        val levels = HashMap<Long, SimilarityLevel>()
        for (group in similarGroups) {
            val features = group.imageItems
            // Only groups of 2 to 99 images are kept. Single images and groups of 100 or more are
            // dropped completely, and their images get no level.
            if (features != null && features.size > 1 && features.size < 100) {
                val items = features.map { it.imageItem }.toMutableList()
                // Separate groups record no level and never go into the medium list.
                if (group.isSeparate) {
                    separateGroups.add(items)
                    continue
                }
                regularGroups.add(items)
                for (item in items) {
                    levels[item.id] = group.level
                }
                val level = group.level
                // at least MEDIUM
                if (level.threshold >= 1) {
                    atLeastMediumGroups.add(items)
                }
            }
        }
        return SimilarGroupState(regularGroups, atLeastMediumGroups, separateGroups, levels)
    }

    /**
     * Position of the first image of [selected] across the flattened [groupList],
     * counting at most up to 5.
     */
    fun firstMatchPosition(selected: List<ImageItem>, groupList: ArrayList<List<ImageItem>>): Int {
        // Stops counting after the fifth image, so the result is 0..5. For example, no match in
        // the first five images returns 5. With fewer images and no match, it returns the total
        // image count.
        var position = 0
        for (group in groupList) {
            for (item in group) {
                if (selected.contains(item)) {
                    return position
                }
                position++
                if (position > 4) {
                    return position
                }
            }
        }
        return position
    }

    /**
     * Writes the groups as JSON to the similar group cache file.
     */
    fun saveCacheGroups(similarGroups: List<SimilarGroup>) {
        // The file is overwritten with only the current groups. It stores media ids, level values
        // and the separate flag, not images or paths.
        val cacheItems = similarGroups.map { group ->
            val ids = group.imageItems.map { it.imageItem.id }
            CacheGroupItem(ids, group.isSeparate, group.level.value)
        }
        FileUtils.writeText(
            File(AppContextHolder.AppContext.filesDir, "similar_group_cache_v3"),
            GsonHolder.gson.toJson(cacheItems)
        )
    }

    /**
     * Apply filter by similarity level.
     */
    fun filterGroupsByLevel(minimumLevel: SimilarityLevel): ArrayList<List<ImageItem>> {
        val filtered = ArrayList<List<ImageItem>>()
        for (group in groups) {
            // The level is looked up by the group's first image only.
            val level = getGroupLevel(group)
            if (level.threshold >= minimumLevel.threshold) {
                filtered.add(group)
            }
        }
        return filtered
    }

    /**
     * Get similarity level for a group.
     */
    fun getGroupLevel(group: List<ImageItem>): SimilarityLevel {
        // An empty group or an id with no recorded level counts as MEDIUM.
        val firstImageId = group.firstOrNull()?.id ?: return SimilarityLevel.MEDIUM
        return levelByImageId[firstImageId] ?: SimilarityLevel.MEDIUM
    }

    /** The group state of a scan still running: copied in, and the load events posted once. */
    fun updateState(state: SimilarGroupState) {
        LoadEventCoroutine(state, null).invokeSuspend(Unit)
    }

    /** What ImageRepository calls [firstMatchPosition]. */
    fun findFirstMatchingGroupIndex(selected: List<ImageItem>, groupList: ArrayList<List<ImageItem>>): Int =
        firstMatchPosition(selected, groupList)

    /** What ImageFilterRef calls [getGroupLevel]. */
    fun similarityLevelForGroup(group: List<ImageItem>): SimilarityLevel = getGroupLevel(group)

    /**
     * Cancel ongoing scan.
     */
    fun cancelScan() {
        val current = worker ?: return
        try {
            current.job.cancel()
            current.stopped.set(true)
        } catch (e: Exception) {
            // cancellation failures are ignored
        }
    }

    /**
     * Images of the groups at the saved similarity level, without the groups whose every image
     * is kept ([SimilarSelection.isGroupKept]).
     */
    fun getFilteredSimilarItems(): List<ImageItem> {
        // Defaults to 1 when the preference was never written.
        val levelValue = Prefs.prefs.getInt("similarity_level", 1)
        val savedLevel = SimilarityLevel.fromValue(levelValue)

        // The level filter runs first, then kept groups are removed, then the groups are
        // flattened in order.
        return filterGroupsByLevel(savedLevel)
            .filterNot { group -> SimilarSelection.isGroupKept(group) }
            .flatten()
    }

}
