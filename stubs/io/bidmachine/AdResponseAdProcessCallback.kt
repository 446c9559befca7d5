// Stand-in for a BidMachine SDK core class missing from the decompiled sources (an AdResponse's process callback): no ads on this machine.
package io.bidmachine

open class AdResponseAdProcessCallback<T> : AdProcessCallback {
    /** Events already tracked for this response. */
    @JvmField
    val trackedEvents: MutableSet<TrackEventType> = java.util.Collections.synchronizedSet(java.util.EnumSet.noneOf(TrackEventType::class.java))
}
