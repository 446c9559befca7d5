// Stand-in for media3 analytics internals (renamed media-period tracker): PeriodTracker. Only the members callers use; no ads, nothing recorded.
package engine

open class PeriodTracker {
    @JvmField var primary: Any? = null
    @JvmField var storage: Any? = null
    @JvmField var fallback: Any? = null
    @JvmField var tertiary: Any? = null
    @JvmField var content: Any? = null

    open fun updateHolders(holders: List<Any?>) {}
}
