// Stand-in for media3's MediaSourceList.MediaSourceHolder as an ad SDK renamed it (playback.MediaSourceHolder).
package playback

open class MediaSourceHolder {
    @JvmField
    val activeMediaPeriodIds: MutableList<Any?> = ArrayList()

    @JvmField
    val uid: Any = Any()

    @JvmField
    var firstWindowIndexInChild: Int = 0
}
