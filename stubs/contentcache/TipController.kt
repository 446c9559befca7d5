// Stand-in for media3 cache internals (renamed cached content entry): TipController. Only the members callers use.
package contentcache

open class TipController(@JvmField val index: Int, @JvmField val key: String?, @JvmField var metadata: ContentMap) {
    @JvmField val holders: MutableList<Any?> = ArrayList()
    @JvmField val items: MutableList<Any?> = ArrayList()
}
