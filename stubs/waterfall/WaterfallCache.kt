// Stand-in for a BidMachine GAM waterfall class missing from the decompiled sources: no ads, nothing sent.
package waterfall

open class WaterfallCache {
    @JvmField val lock = Any()
    @JvmField val cachedResponses: MutableList<CachedResponse> = ArrayList()

    open fun isFrozen(response: CachedResponse): Boolean = false

    /** The cached ad for [format]: no ad is ever cached here. */
    open fun a(format: io.bidmachine.AdsFormat?): o_2? = null

    /** How many cached responses have [format]. */
    open fun b(format: io.bidmachine.AdsFormat?): Int = synchronized(lock) { cachedResponses.count { it.format == format } }
}
