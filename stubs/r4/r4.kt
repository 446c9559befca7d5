// Stand-ins for ExoPlayer internals as an SDK's R8 build renamed them (package r4): no player runs here.
package r4

import com.google.android.exoplayer2.drm.DrmInitData
import java.util.UUID

/** Player. */
open class h1_2

/** Format: p its DRM data, r/s its width/height; b() its pixel count. */
open class c0_2 {
    @JvmField var p: DrmInitData? = null
    @JvmField var r: Int = -1
    @JvmField var s: Int = -1
    open fun b(): Int = if (r == -1 || s == -1) -1 else r * s
}

/** Tracks.Group: b_3 its length, f which tracks are selected, c its track group (e the formats). */
open class w1(@JvmField val c: TrackGroup) {
    @JvmField val b_3: Int = c.e.size
    @JvmField val f: BooleanArray = BooleanArray(c.e.size)

    open class TrackGroup(@JvmField val e: Array<c0_2>)
}

/** Tracks: b the groups; a(type) whether a track of that type is selected. */
open class Tracks(@JvmField val b: List<Any?> = emptyList()) {
    open fun a(trackType: Int): Boolean = false
}

/** ExoPlayerImpl: d0 its playback info; j0() checks the thread; U() getPlayWhenReady. */
open class u_2 : h1_2() {
    @JvmField var d0: PlaybackInfo = PlaybackInfo()
    open fun j0() {}
    open fun U(): Boolean = false

    /** e the playback state, f the error, m the suppression reason, i the track selector result (d its tracks). */
    open class PlaybackInfo {
        @JvmField var e: Int = 1
        @JvmField var f: Any? = null
        @JvmField var m: Int = 0
        @JvmField var i: TrackSelectorResult = TrackSelectorResult()
    }

    open class TrackSelectorResult {
        @JvmField var d: Tracks = Tracks()
    }
}

/** A load error ExoPlayer treats as a parser error. */
open class y0_2(message: String? = null) : java.io.IOException(message)

/** C: the DRM scheme UUIDs (c ClearKey, d Widevine, e PlayReady). */
object f_2 {
    @JvmField val c: UUID = UUID(-0x1d8e62a7567a4c37L, 0x781AB030AF78D30EL)
    @JvmField val d: UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
    @JvmField val e: UUID = UUID(-0x65fb0f8667bfbd7aL, -0x546d19a41f77a06bL)
}
