// Stand-in for Google measurement's event interceptor (R8 name ie.e0_2).
package ie

open class e0_2() {
    /** As ExoPlayer's MediaMetricsListener builds it (PendingFormatUpdate): c_3 the format, sessionId its session. */
    @JvmField var c_3: Any? = null
    @JvmField var sessionId: Any? = null
    @JvmField var kind: Int = 0

    constructor(format: Any?, sessionId: Any?, kind: Int) : this() {
        this.c_3 = format
        this.sessionId = sessionId
        this.kind = kind
    }
}
