// Stand-in for an SDK class R8 merged into network.NetworkResultHandler (not served); only the members its files call.
package imagecache

import loading.LoadResult

interface Callback {
    fun get(url: String): LoadResult?
    fun put(url: String, response: LoadResult)
}
