// Stand-in for an SDK media3 copy's renamed TrackGroupArray (media.common.TrackGroupList): the groups it holds.
package media.common

class TrackGroupList(@JvmField val groups: List<Any?> = emptyList()) {
    val groupCount: Int get() = groups.size
}
