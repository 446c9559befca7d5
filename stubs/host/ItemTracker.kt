// Stand-in for media3 analytics internals (renamed media-period tracker): ItemTracker. Only the members callers use; no ads, nothing recorded.
package host

open class ItemTracker {
    @JvmField var primary: Any? = null
    @JvmField var storage: Any? = null
    @JvmField var fallback: Any? = null
    @JvmField var tertiary: Any? = null
    @JvmField var content: Any? = null

    open fun updateItems(items: List<Any?>) {}
}
