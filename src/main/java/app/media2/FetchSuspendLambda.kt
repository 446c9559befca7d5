package app.media2

// Coroutine body that fetches the content for the given url through the store's loader.
fun fetchSuspend(
    store: CacheStore,
    url: String,
    timeout: hk.d
): suspend kotlinx.coroutines.CoroutineScope.() -> Result<Any?> = {
    store.loader.fetchContent(url, timeout)
}
