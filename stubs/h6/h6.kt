// Stand-ins for ExoPlayer's DefaultTrackSelector pieces as an SDK's R8 build renamed them (package h6).
package h6

/** TrackSelector's per-renderer track info builder (MappingTrackSelector): a(renderer, group, support) gives the track infos. */
interface k_2 {
    fun a(rendererIndex: Int, trackGroup: v5.y0_2, formatSupport: IntArray): a9.d2_2
}

/** DefaultTrackSelector.Parameters: j/k the viewport size, l whether it may rotate. */
open class g_2 {
    @JvmField var j: Int = Int.MAX_VALUE
    @JvmField var k: Int = Int.MAX_VALUE
    @JvmField var l: Boolean = true
}

/** VideoTrackInfo. */
open class m_2(
    @JvmField val rendererIndex: Int, @JvmField val trackGroup: v5.y0_2, @JvmField val trackIndex: Int, @JvmField val parameters: g_2,
    @JvmField val formatSupport: Int, @JvmField val mixedMimeTypeSupport: Int, @JvmField val isWithinMaxConstraints: Boolean,
)

/** TextTrackInfo. */
open class j_2(
    @JvmField val rendererIndex: Int, @JvmField val trackGroup: v5.y0_2, @JvmField val trackIndex: Int, @JvmField val parameters: g_2,
    @JvmField val formatSupport: Int, @JvmField val selectedAudioLanguage: String?,
)
