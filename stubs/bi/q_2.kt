// Stand-in for the video proxy cache's pinger (R8 name): q_2. Only the members callers use; no ads, nothing recorded.
package bi

import java.net.Socket

open class q_2() {
    /** As media3's MediaMetricsListener builds it (PendingFormatUpdate): d the format, c_3 the selection reason, e the session id. */
    @JvmField var d: Any? = null
    @JvmField var c_3: Int = 0
    @JvmField var e: Any? = null

    constructor(format: Any?, reason: Int, sessionId: Any?) : this() {
        d = format
        c_3 = reason
        e = sessionId
    }

    companion object {
        @JvmStatic
        fun e(socket: Socket) {}
    }
}
