// Stand-in for BidMachine's network request (renamed app.http.NetworkRequest): never sent here.
package app.http

/**
 * Here enqueue sends nothing, and defaultQueue is null.
 */
open class NetworkRequest(
    @JvmField val url: String,
    @JvmField val method: HttpMethod,
    @JvmField val headers: Map<String, String>,
    @JvmField val query: Map<String, String>,
    @JvmField val mode: RequestMode,
    @JvmField val timeout: Any?,
    @JvmField val body: Any?,
    @JvmField val hook: Any?,
    @JvmField val callback: Any?,
    @JvmField val extra: Any?
) {
    open fun enqueue(queue: Any?) {}

    companion object {
        @JvmField
        val defaultQueue: Any? = null
    }
}
