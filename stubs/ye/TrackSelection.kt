// Stand-ins for an SDK media3 copy's renamed track-selector types (package ye): settings, one track's option, and the factory of options.
package ye

import a9.ConfigSource
import media.common.TrackGroupList

open class SelectorSettings

class TrackOption(
    @JvmField val rendererIndex: Int,
    @JvmField val trackGroups: TrackGroupList,
    @JvmField val groupIndex: Int,
    @JvmField val settings: SelectorSettings,
    @JvmField val support: Int
)

interface MembershipInfo {
    fun buildItems(rendererIndex: Int, trackGroups: TrackGroupList, tracks: IntArray): ConfigSource
}
