// Stand-in for a renamed media3/ExoPlayer internal that the merged TaskRunnable dispatcher names: only the members it uses; no playback here.
package source

open class MediaPeriodId(@JvmField val periodUid: Any? = null) {
    open fun isAd(): Boolean = false
}
