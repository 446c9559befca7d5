// Stand-in for media3's PlaylistTimeline as an ad SDK renamed it (player.CompositeTimeline): the timelines of its sources, in order.
package player

open class CompositeTimeline(@JvmField val childTimelines: Array<MediaTimeline>) : MediaTimeline() {
    override fun isEmpty(): Boolean = childTimelines.all { it.isEmpty() }
}
