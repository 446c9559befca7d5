/*
 * Memoizes values per string key, running init under a lock only on a miss and storing
 * NullMarker.value for null results so later calls return null without rerunning init.
 */
package util.lazy

import java.util.concurrent.ConcurrentHashMap

class LazyCache {
    @JvmField
    val cache = ConcurrentHashMap<String, Any?>()

    // Null results are stored as NullMarker.value so that init runs only once per key.
    fun <T> getOrPut(key: String, init: () -> T): T? {
        val existing = cache[key]
        // The key is re-read inside the lock so a value stored by a racing thread wins.
        if (existing == null) {
            synchronized(cache) {
                var fresh = cache[key]
                if (fresh == null) {
                    fresh = init() ?: NullMarker.value
                    cache[key] = fresh
                }
                @Suppress("UNCHECKED_CAST")
                return if (fresh === NullMarker.value) null else fresh as T
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            return if (existing === NullMarker.value) null else existing as T
        }
    }
}
