// Stand-in for media3's TrackGroupArray (renamed source.TrackGroups): no playback here.
package source

import media.TrackGroupInfo

open class TrackGroups(private val groups: Array<TrackGroupInfo?>) {
    @JvmField
    val length: Int = groups.size

    fun get(index: Int): TrackGroupInfo? = groups[index]
}
