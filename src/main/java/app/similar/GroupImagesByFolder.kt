/*
 * Groups images by bucket name and returns the groups ordered from largest to smallest.
 */
package app.similar

import com.torreno.cleaner.bean.ImageItem

class GroupImagesByFolder(private val items: ArrayList<ImageItem>) {

    suspend fun run(): List<MutableMap.MutableEntry<String, ArrayList<ImageItem>>> {

            val mediaListMap = sortedMapOf<String, ArrayList<ImageItem>>()
            for (item in items) {
                mediaListMap.getOrPut(item.bucketName) { ArrayList() }.add(item)
            }

            // The sort is stable, so buckets of equal size stay in the sorted map's ascending key
            // order.
            return mediaListMap.entries.sortedWith(compareByDescending { it.value.size })

    }
}
