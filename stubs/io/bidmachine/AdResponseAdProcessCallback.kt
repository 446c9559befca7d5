// Stand-in for a BidMachine SDK core class missing from the decompiled sources (an AdResponse's process callback): no ads on this machine.
package io.bidmachine

open class AdResponseAdProcessCallback<T> : AdProcessCallback {
    /** Events already tracked for this response. */
    @JvmField
    val trackedEvents: MutableSet<TrackEventType> = java.util.Collections.synchronizedSet(java.util.EnumSet.noneOf(TrackEventType::class.java))
    companion object {
        @JvmStatic fun g(source: si.a_2, error: ui.a_2): Any? = "$source: $error"
        @JvmStatic fun l(source: si.a_2, response: AdResponse): Any? = "$source: $response"
        @JvmStatic fun i(callback: AdResponseAdProcessCallback<*>, response: AdResponse): Any? = "$callback: $response"
    }
}
