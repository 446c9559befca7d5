// Stand-in for media3 cache internals (renamed content metadata): ContentMap. Only the members callers use.
package contentcache

open class ContentMap(@JvmField val map: Map<String, ByteArray>) {
    companion object {
        @JvmField
        val EMPTY: ContentMap = ContentMap(emptyMap())
    }
}
