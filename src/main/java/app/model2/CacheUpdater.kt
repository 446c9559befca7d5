/*
 * Copies one finished scan result into the shared ImageRepository state. GalleryScanner builds
 * every list, index and map, then constructs this class on the main dispatcher and calls update
 * once. The repository's lists and id indexes are cleared and refilled, so readers see the new set
 * rather than a merge with the old one.
 */
package app.model2

import com.google.android.material.internal.i0_2
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.common.bean.AlbumInfo
import kotlin.jvm.internal.Ref

class CacheUpdater(
    private val allItems: ArrayList<ImageItem>,
    private val images: ArrayList<ImageItem>,
    private val videos: ArrayList<ImageItem>,
    private val videoIndex: HashMap<String, ImageItem>,
    private val imageIndex: HashMap<String, ImageItem>,
    private val yearMap: LinkedHashMap<Int, LinkedHashMap<Int, ArrayList<ImageItem>>>,
    private val screenshots: ArrayList<ImageItem>,
    private val keys: HashSet<String>,
    private val albums: ArrayList<AlbumInfo>,
    private val totalSize: Ref.LongRef
) {
    fun update() {
        ImageRepository.allItems.clear()
        ImageRepository.imageItems.clear()
        ImageRepository.videoItems.clear()
        ImageRepository.videosById.clear()
        ImageRepository.imagesById.clear()

        ImageRepository.allItems.addAll(allItems)
        ImageRepository.imageItems.addAll(images)
        ImageRepository.videoItems.addAll(videos)

        ImageRepository.imagesById.putAll(imageIndex)
        ImageRepository.videosById.putAll(videoIndex)

        ImageRepository.itemsByDate.putAll(yearMap as Map<Int, MutableMap<Int, MutableList<ImageItem>>>)
        // The screenshot list and key set are assigned by reference, so the repository shares
        // these collections with the caller.
        ImageRepository.screenshotItems = screenshots
        ImageRepository.pendingDeletes = keys

        ImageRepository.albums.clear()
        // Albums arrive in first-seen order from the scanner and are reordered here with the
        // comparator from i0_2(18).
        ImageRepository.albums.addAll(albums.sortedWith(i0_2(18)))

        ImageRepository.lastScanTime = totalSize.element
        ImageRepository.initialized = false
    }
}
