package app.media2

// Coroutine body that lets the store process the given entry.
fun holderFlush(
    entry: CacheEntry,
    store: CacheStore
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    store.process(entry)
}
