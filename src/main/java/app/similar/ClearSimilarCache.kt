/*
 * Stops any running similar-image scan, then deletes the on-disk group cache file and clears
 * stored descriptions through the image feature DAO.
 */
package app.similar

import appcontext.AppContextHolder
import com.torreno.cleaner.db.AppDatabase
import java.io.File

class ClearSimilarCache {

    suspend fun run() {
            SimilarGroupManager.cancelScan()
            val cacheFile = File(AppContextHolder.AppContext.filesDir, "similar_group_cache_v3")
            if (cacheFile.exists()) {

                cacheFile.delete()
            }
            AppDatabase.getInstance().imageFeatureDao().clearDescription()
    }
}
