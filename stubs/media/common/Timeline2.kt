// Stand-in for media3 Timeline (R8-renamed; name chosen here): Timeline2. Only the members callers use; no ads, nothing recorded.
package media.common

open class Timeline2 {
    open fun p(): Boolean = true
    open fun e(windowIndex: Int, repeatMode: Int, shuffleModeEnabled: Boolean): Int = -1
    open fun k(windowIndex: Int, repeatMode: Int, shuffleModeEnabled: Boolean): Int = -1
    open fun m(windowIndex: Int, window: r0_2, defaultPositionProjectionUs: Long): r0_2 = window
}
