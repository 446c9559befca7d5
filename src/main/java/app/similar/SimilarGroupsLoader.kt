/*
 * Rebuilds similar-image groups from the cache file, then groups the given images with a
 * CacheFeatureGrouper and publishes the result. Cached groups keep only images the repository
 * still finds and that have a loaded feature, while all cached ids go into a set passed to the
 * grouper. The grouper is held in SimilarGroupManager.worker during grouping and cleared
 * afterwards. Its output is turned into stored state, saved back to the cache, and applied on the
 * main dispatcher.
 */
package app.similar

import appcontext.AppContextHolder
import app.grouping.CacheFeatureGrouper
import app.grouping.SimilarGroup
import app.grouping.SimilarityLevel
import json.GsonHolder
import app.model2.ImageRepository
import app.util.readFileText
import com.google.gson.reflect.TypeToken
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.opencv.CacheGroupItem
import com.torreno.cleaner.opencv.ImageItemFeature
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SimilarGroupsLoader(private val items: List<ImageItem>) {

    suspend fun run(): Int {

            System.currentTimeMillis()
            val featureMap = SimilarGroupManager.loadImageFeatures()
            System.currentTimeMillis()

            // Rebuild the cached groups, keeping only images that still exist and have a feature
            val groups = ArrayList<SimilarGroup>()
            // Holds every id listed in the cache, including ids dropped below because the image or
            // its feature is missing.
            val inGroup = HashSet<Long>()
            val json = readFileText(File(AppContextHolder.AppContext.filesDir, "similar_group_cache_v3"))
            if (json.isNotEmpty()) {
                val type = object : TypeToken<List<CacheGroupItem>>() {}.type
                val cacheGroups: List<CacheGroupItem> = GsonHolder.gson.fromJson(json, type)
                for (cacheGroup in cacheGroups) {
                    inGroup.addAll(cacheGroup.imageItems)
                    val features = ArrayList<ImageItemFeature>()
                    for (id in cacheGroup.imageItems) {
                        val image = ImageRepository.findItem(id.toString(), false)
                        if (image != null) {
                            val feature = featureMap[id]
                            if (feature != null) {
                                features.add(ImageItemFeature(image, feature))
                            }
                        }
                    }
                    // A cached group with no surviving images is dropped. For example, ids [5, 8]
                    // where only 8 is found with a feature yield a group of one.
                    if (features.isNotEmpty()) {
                        val duplicate = cacheGroup.duplicate
                        val level = SimilarityLevel.fromValue(cacheGroup.level)
                        groups.add(SimilarGroup(features, duplicate, level))
                    }
                }
            }
            System.currentTimeMillis()

            val worker = CacheFeatureGrouper(groups, featureMap, inGroup)
            SimilarGroupManager.worker = worker

            // The callback is wrapped so the grouper calls it with done and total counts; with no
            // callback set, progress stays null.
            worker.progress = SimilarGroupManager.callback?.let { cb -> { done: Int, total: Int -> cb.invoke(done, total) } }

            val featureItems = ArrayList(items.map { ImageItemFeature(it) })

            val groupGroup = SimilarGroupManager.worker!!.groupFeatures(featureItems)
            val storeGroups = SimilarGroupManager.buildGroupState(groupGroup)
            SimilarGroupManager.saveCacheGroups(groupGroup)

            withContext(Dispatchers.Main) {
                resetCacheCoroutine(storeGroups)
            }

            SimilarGroupManager.worker = null
            return 0

    }
}
