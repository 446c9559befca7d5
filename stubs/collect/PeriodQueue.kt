// Stand-in for media3's media-period queue tracker as the merged audio lambda androidx.media3.exoplayer.audio.d reads it (its list in primary).
package collect

open class PeriodQueue {
    @JvmField
    var primary: Any? = ValueHolder()
}
