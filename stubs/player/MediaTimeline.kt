// Stand-in for media3's Timeline as an ad SDK renamed it (type named here; the callers only name player.CompositeTimeline): empty, no periods.
package player

open class MediaTimeline {
    open fun isEmpty(): Boolean = true
    open fun fetchPeriod(uid: Any?, period: Period): Period = period

    open class Period {
        @JvmField var offsetUs: Long = 0L
    }
}
