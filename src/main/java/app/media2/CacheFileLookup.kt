/*
 * Finds the cached file for imageUrl and loads its entry on the store's IO dispatcher through
 * FileLoadCoroutine, returning null when no file is cached.
 */
package app.media2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class CacheFileLookup(
    val store: CacheStore,
    val imageUrl: String,
) {

    suspend operator fun invoke(scope: CoroutineScope): CacheEntry? {
        val file = store.getCachedFile(imageUrl) ?: return null
        return withContext(store.dispatchers.io()) { FileLoadCoroutine(store, file)(this) }
    }
}
