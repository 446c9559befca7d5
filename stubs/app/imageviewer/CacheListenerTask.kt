// Stand-in for OpenImage's renamed video-cache listener (not served); only its constructor is called.
package app.imageviewer

class CacheListenerTask(url: String, callbacks: MutableMap<String, Any>, key: String)
