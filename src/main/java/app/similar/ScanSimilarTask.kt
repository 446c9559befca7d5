package app.similar

import com.torreno.cleaner.bean.ImageItem
import kotlinx.coroutines.CoroutineScope

/**
 * The IO body of [SimilarGroupManager.scanSimilar]: groups [items] against the cached groups and
 * returns what [SimilarGroupsLoader.run] returns (0 = refresh the views). The second argument is
 * the completion a decompiled suspend lambda carries; it is not needed here.
 */
class ScanSimilarTask(
    private val items: List<ImageItem>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int = SimilarGroupsLoader(items).run()
}
