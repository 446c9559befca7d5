// Stand-in for AndroidVideoCache's HttpProxyCacheServer as OpenImage's R8 build renamed it (not served): no proxy server runs here, so urls pass unchanged.
package app.cache

import android.content.Context

class CacheProvider private constructor() {
    @JvmField val lock = Any()
    private val clients = HashMap<String, Clients>()

    /** The listeners registered for one url. */
    class Clients {
        @JvmField val content: MutableList<Any> = ArrayList()
    }

    /** With no proxy running, the url is its own proxy url. */
    fun proxyUrl(url: String): String = url

    fun clientsFor(url: String): Clients = synchronized(lock) { clients.getOrPut(url) { Clients() } }

    companion object {
        private var server: CacheProvider? = null

        @JvmStatic
        @Synchronized
        fun getServer(context: Context): CacheProvider = server ?: CacheProvider().also { server = it }
    }
}
