// Stand-in for a renamed media3/ExoPlayer internal that the merged TaskRunnable dispatcher names: only the members it uses; no playback here.
package source

open class ProgressivePeriod(@JvmField val listener: Listener) {
    @JvmField var icyHeaders: Any? = null
    @JvmField var seekMap: extractor.SeekMap? = null
    @JvmField var durationUs: Long = 0L
    @JvmField var lengthKnown: Boolean = false
    @JvmField var unbounded: Boolean = false
    @JvmField var dataType: Int = 1
    @JvmField var prepared: Boolean = false

    open fun startLoading() {}

    interface Listener {
        fun onSourceInfoRefreshed(durationUs: Long, isSeekable: Boolean, isLive: Boolean)
    }
}
