// Stand-in for media3 Timeline.Period (renamed): Dispatchers. Only the members callers use; no ads, nothing recorded.
package media.common

open class Dispatchers {
    @JvmField var positionInFirstPeriodUs: Long = 0L

    open fun getAdGroupIndexForPosition(positionUs: Long): Int = -1
}
