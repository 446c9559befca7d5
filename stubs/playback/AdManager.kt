// Stand-in for media3's ProgressiveMediaPeriod (served, but private members) as an SDK's merged code names it: only the members called.
package playback

open class AdManager {
    @JvmField var tracks: Array<Track> = emptyArray()
    @JvmField val loaderHolder = LoaderHolder()

    open class Track {
        @JvmField var session: Session? = null
        @JvmField var sessionEvents: Any? = null
        @JvmField var format: Any? = null

        open fun reset(resetUpstreamFormat: Boolean) {}
    }

    interface Session {
        fun release(events: Any?)
    }

    class LoaderHolder {
        @JvmField var resource: Any? = null
        @JvmField var output: Any? = null
    }
}
