// Stand-in for the Google Cast SDK's device-status internals under the R8-renamed package s6.
package s6

import com.google.android.gms.cast.ApplicationMetadata

/** A device-status receiver; b is the client state. */
open class t_2 {
    @JvmField var b: State = State()

    open class State {
        @JvmField var k: String? = null
        @JvmField var j: ApplicationMetadata? = null
        @JvmField var l: Double = 0.0
        @JvmField var m: Boolean = false
        @JvmField var n: Int = 0
        @JvmField var o: Int = 0
        @JvmField var p: Any? = null
        @JvmField var c: Boolean = true
        @JvmField var d: Boolean = true
        @JvmField var t: Listener = Listener()
    }

    /** The Cast listener the status changes go to. */
    open class Listener {
        open fun onApplicationStatusChanged() {}
        open fun onApplicationMetadataChanged(metadata: ApplicationMetadata?) {}
        open fun onVolumeChanged() {}
        open fun onActiveInputStateChanged(state: Int) {}
        open fun onStandbyStateChanged(state: Int) {}
    }
}

/** The Cast client; w is its logger. */
object u_2 {
    @JvmField val w: Log = Log()

    /** The receiver's volume and mute flag. */
    @JvmField var l: Double = 0.0
    @JvmField var m: Boolean = false

    class Log {
        fun b(format: String?, vararg args: Any?) {}
    }
}
