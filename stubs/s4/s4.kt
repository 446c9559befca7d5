// Stand-ins for ExoPlayer's analytics (MediaMetricsListener, its session manager and event times) as an SDK's R8 build renamed
// them (package s4): no player runs here, so they collect nothing.
package s4

import android.content.Context
import android.media.metrics.PlaybackSession
import android.util.SparseArray

/** AnalyticsListener. */
interface b

/** EventTime: b the timeline, d the period id. */
open class a_2(@JvmField val b: Any?, @JvmField val d: Any?)

/** The analytics collector: f holds the event time of each event flag. */
open class e_2 {
    @JvmField val f: SparseArray<Any?> = SparseArray()
}

/** A playback session: a its id, e whether it is active, f whether an ad was shown. */
open class f_2(@JvmField val a: Any?) {
    @JvmField var e: Boolean = false
    @JvmField var f: Boolean = false

    /** belongsToSession. */
    open fun a(eventTime: a_2?): Boolean = false

    /** isFinishedAtEventTime. */
    open fun b(previous: Any?, current: Any?): Boolean = true
}

/** The session manager's listener. */
open class SessionListener {
    open fun d(eventTime: a_2?, sessionId: Any?) {}
}

/** DefaultPlaybackSessionManager: c the sessions by id, d its listener, e the current timeline, f the current session id. */
open class SessionManager(@JvmField val d: SessionListener? = null) {
    @JvmField val c: MutableMap<Any?, Any?> = HashMap()
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null

    /** updateSessions. */
    open fun c(eventTime: a_2?) {}
    /** updateSessionsWithTimelineChange or other events. */
    open fun d(eventTime: a_2?) {}
    /** getSessionForMediaPeriodId. */
    open fun b(timeline: Any?, periodId: Any?): Any? = periodId
}

/** A playback error with its error code b_3, renderer type d and format support h. */
open class PlaybackError(message: String?, cause: Throwable?) : Exception(message, cause) {
    @JvmField var b_3: Int = 0
    @JvmField var d: Int = 0
    @JvmField var h: Int = 0
}

/** MediaMetricsListener. */
open class h_2(@JvmField val a: Context, @JvmField val c: PlaybackSession) : b {
    @JvmField val b_3: SessionManager = SessionManager()
    @JvmField var d: Long = 0L
    @JvmField var j: Any? = null
    @JvmField var k: Int = 0
    @JvmField var l: Int = 0
    @JvmField var m: Int = 0
    @JvmField var n: PlaybackError? = null
    @JvmField var o: ie.e0_2? = null
    @JvmField var p: ie.e0_2? = null
    @JvmField var q: ie.e0_2? = null
    @JvmField var r: r4.c0_2? = null
    @JvmField var s: r4.c0_2? = null
    @JvmField var t: r4.c0_2? = null
    @JvmField var u: Boolean = false
    @JvmField var v: Int = 0
    @JvmField var w: Boolean = false
    @JvmField var z: Int = 0
    @JvmField var A: Boolean = false

    /** maybeStartNewSession. */
    open fun c(timeline: Any?, periodId: Any?) {}
    /** canReportPendingFormatUpdate. */
    open fun a(pending: ie.e0_2?): Boolean = pending != null
    /** maybeReportTrackChange. */
    open fun e(type: Int, timeMs: Long, format: r4.c0_2?, reason: Int) {}
}
