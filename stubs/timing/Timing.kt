// Stand-ins for the Kotlin stdlib's time marks as R8 renamed them (timing.TimePoint, timing.Timeout): a point on the
// monotonic clock and the comparison of a duration with zero.
package timing

open class TimePoint(@JvmField val nanos: Long) {
    fun minus(other: TimePoint): Long = nanos - other.nanos
}

object Timeout {
    @JvmStatic fun compare(duration: Long, other: Long): Int = duration.compareTo(other)
}
