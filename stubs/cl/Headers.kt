// Stand-ins for okhttp's Headers and CacheControl under their R8 names (cl.f0_2, cl.i_2): header names and values, and
// the parsed cache directives.
package cl

open class f0_2(@JvmField val namesAndValues: Array<String>) {
    val size: Int get() = namesAndValues.size / 2
    fun c(index: Int): String = namesAndValues[index * 2]
    fun f(index: Int): String = namesAndValues[index * 2 + 1]
}

open class i_2(
    @JvmField val noCache: Boolean,
    @JvmField val noStore: Boolean,
    @JvmField val maxAgeSeconds: Int,
    @JvmField val sMaxAgeSeconds: Int,
    @JvmField val isPrivate: Boolean,
    @JvmField val isPublic: Boolean,
    @JvmField val mustRevalidate: Boolean,
    @JvmField val maxStaleSeconds: Int,
    @JvmField val minFreshSeconds: Int,
    @JvmField val onlyIfCached: Boolean,
    @JvmField val noTransform: Boolean,
    @JvmField val immutable: Boolean,
    @JvmField val headerValue: String?
)
