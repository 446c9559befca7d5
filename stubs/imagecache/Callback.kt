// Stand-in for an SDK's R8-renamed response-cache interface (not served); only the members the app's files override.
package imagecache

import loading.LoadResult

interface Callback {
    fun get(url: String): LoadResult?
    fun put(url: String, response: LoadResult)
}
