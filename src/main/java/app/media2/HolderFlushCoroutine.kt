package app.media2

// Coroutine body that lets the store process the given entry.
fun holderFlush(
    entry: CacheEntry,
    store: CacheStore
): suspend ik.c0_2.() -> Unit = {
    store.process(entry)
}
