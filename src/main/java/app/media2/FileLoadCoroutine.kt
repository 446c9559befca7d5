/*
 * Returns the entry the store's file access holds for file; the given scope is not used.
 */
package app.media2

import java.io.File
import kotlinx.coroutines.CoroutineScope

class FileLoadCoroutine(
    val store: CacheStore,
    val file: File,
) {

    suspend operator fun invoke(scope: CoroutineScope): CacheEntry? {
        return store.fileAccess.getByFile(file)
    }
}
