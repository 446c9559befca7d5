// Stand-in for media3 ExoPlayer's MediaSourceHolderSnapshot as an ad SDK renamed it (player.SourceHolder); only the members called.
package player

open class SourceHolder(@JvmField val uid: Any?) {
    @JvmField var timeline: MediaTimeline = MediaTimeline()
}
