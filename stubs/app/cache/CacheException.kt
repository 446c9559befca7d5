// Stand-in for AndroidVideoCache's ProxyCacheException as OpenImage's R8 build renamed it (not served).
package app.cache

class CacheException(message: String?) : Exception(message)
