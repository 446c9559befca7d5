// Stand-in for media3 Timeline.Window (R8 name): r0_2. Only the members callers use; no ads, nothing recorded.
package media.common

open class r0_2 {
    @JvmField var h: Boolean = false
    @JvmField var i: Boolean = false
    @JvmField var m: Long = 0L

    open fun a(): Boolean = false
}
