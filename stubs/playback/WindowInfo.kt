// Stand-in for media3 Timeline.Window (renamed): WindowInfo. Only the members callers use; no ads, nothing recorded.
package playback

open class WindowInfo {
    @JvmField var positionInFirstPeriodUs: Long = 0L

    open fun getAdGroupIndexForPosition(positionUs: Long): Int = -1
}
