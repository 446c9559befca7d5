/*
 * Rebuilds ImageRepository.itemsByDate from a copy of allItems, grouping on the IO dispatcher
 * through MonthGrouper, all while ImageRepository.logger is locked.
 */
package app.model2

import android.util.Log
import com.torreno.cleaner.bean.ImageItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class YearMapRefresher {
    suspend fun refresh() {
        ImageRepository.logger.lock()
        try {
            val loadedItems = ArrayList<ImageItem>(ImageRepository.allItems)
            val loadedMap: LinkedHashMap<Int, LinkedHashMap<Int, ArrayList<ImageItem>>> = withContext(Dispatchers.IO) {
                MonthGrouper(loadedItems).group()
            }
            // Clearing happens only after grouping succeeds, so an exception during grouping
            // leaves the old map untouched; the clear and refill both run under the same lock.
            ImageRepository.itemsByDate.clear()
            ImageRepository.itemsByDate.putAll(loadedMap as Map<Int, MutableMap<Int, MutableList<ImageItem>>>)
        } catch (e: Exception) {
            Log.e("RepoDebug", "refreshYearMap 后台执行异常：", e)
        } finally {
            ImageRepository.logger.unlock()
        }
    }
}
