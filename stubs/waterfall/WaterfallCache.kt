// Stand-in for a BidMachine GAM waterfall class missing from the decompiled sources: no ads, nothing sent.
package waterfall

open class WaterfallCache {
    @JvmField val lock = Any()
    @JvmField val cachedResponses: MutableList<CachedResponse> = ArrayList()

    open fun isFrozen(response: CachedResponse): Boolean = false
}
