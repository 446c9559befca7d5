// Stand-in for OpenImage's renamed proxy download runnable (not served). The stand-in proxy never rewrites a url, so it is never submitted; it downloads nothing.
package app.imageviewer

import app.cache.CacheProvider
import java.io.InputStream
import java.util.concurrent.ExecutorService

class DownloadRunnable(
    helper: ImageOpenHelper, proxyUrl: String, holders: Array<InputStream?>, kind: Int,
    callbacks: MutableMap<String, Any>, key: String, executor: ExecutorService, url: String,
    completion: DownloadTask, provider: CacheProvider, listener: CacheListenerTask
) : Runnable {
    override fun run() {}
}
