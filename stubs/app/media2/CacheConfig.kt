// Stand-in for BidMachine rendering's media cache configuration (renamed app.media2.CacheConfig): the cleanup policy per
// free-space level; none configured on this machine.
package app.media2

open class CacheConfig(@JvmField val cacheCleanupPolicy: CleanupPolicy = CleanupPolicy(emptyList())) {
    open class CleanupPolicy(@JvmField val evictionPolicyList: List<EvictionPolicy>)

    /** Files scoring below removalThreshold are removed while the level is in [minLevel, maxLevel). */
    open class EvictionPolicy(
        @JvmField val minLevel: Int,
        @JvmField val maxLevel: Int,
        @JvmField val ageScore: Score,
        @JvmField val accessCountScore: AccessCountScore,
        @JvmField val videoSizeScore: Score,
        @JvmField val sizeScore: Score,
        @JvmField val removalThreshold: Double,
    )

    /** A linear score: weight at value 0 falling to 0 at maxValue (or rising, with [rising]). */
    open class Score(@JvmField val maxValue: Long, @JvmField val weight: Double, @JvmField val rising: Boolean = false) {
        open fun score(value: Long): Double {
            if (maxValue <= 0L) return 0.0
            val part = (value.toDouble() / maxValue).coerceIn(0.0, 1.0)
            return weight * (if (rising) part else 1.0 - part)
        }
    }

    open class AccessCountScore(@JvmField val maxAccessCount: Long, @JvmField val weight: Double)
}
