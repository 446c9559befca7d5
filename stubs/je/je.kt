// Stand-ins for BidMachine media3's analytics (MediaMetricsListener, its session manager and event times) as R8 renamed them
// (package je): no player runs here, so they collect nothing.
package je

import android.content.Context
import android.util.SparseArray
import java.util.concurrent.Executor

/** AnalyticsListener. */
interface b

/** EventTime: b the timeline, d the period id. */
open class a_2(@JvmField val b: Any?, @JvmField val d: Any?)

/** The analytics collector: f holds the event time of each event flag. */
open class f_2 {
    @JvmField val f: SparseArray<Any?> = SparseArray()
}

/** A playback session: a its id, e whether it is active, f whether an ad was shown. */
open class g_2(@JvmField val a: Any?) {
    @JvmField var e: Boolean = false
    @JvmField var f: Boolean = false
    open fun a(eventTime: a_2?): Boolean = false
    open fun b(previous: Any?, current: Any?): Boolean = true
}

open class SessionListener {
    open fun d(eventTime: a_2?, sessionId: Any?) {}
}

/** DefaultPlaybackSessionManager: c the sessions by id, d its listener, e the current timeline, f the current session id. */
open class SessionManager(@JvmField val d: SessionListener? = null) {
    @JvmField val c: MutableMap<Any?, Any?> = HashMap()
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null

    /** finishCurrentSession. */
    open fun a(session: g_2) { if (session.a == f) f = null }
    /** updateSessions. */
    open fun d(eventTime: a_2?) {}
    /** updateSessions for other events. */
    open fun e(eventTime: a_2?) {}
    /** getSessionForMediaPeriodId. */
    open fun c(timeline: Any?, periodId: Any?): Any? = periodId
}

/** A playback error with its error code b, renderer type d and format support h. */
open class PlaybackError(message: String?, cause: Throwable?) : Exception(message, cause) {
    @JvmField var b: Int = 0
    @JvmField var d: Int = 0
    @JvmField var h: Int = 0
}

/** MediaMetricsListener. */
open class i_2(@JvmField val a: Context, @JvmField val b_3: Executor) : b {
    @JvmField val c: SessionManager = SessionManager()
    @JvmField var e: Long = 0L
    @JvmField var k: Any? = null
    @JvmField var l: Int = 0
    @JvmField var m: Int = 0
    @JvmField var n: Int = 0
    @JvmField var o: PlaybackError? = null
    @JvmField var p: bi.q_2? = null
    @JvmField var q: bi.q_2? = null
    @JvmField var r: bi.q_2? = null
    @JvmField var s: io.bidmachine.media3.common.b? = null
    @JvmField var t: io.bidmachine.media3.common.b? = null
    @JvmField var u: io.bidmachine.media3.common.b? = null
    @JvmField var v: Boolean = false
    @JvmField var w: Int = 0
    @JvmField var x: Boolean = false
    @JvmField var A: Int = 0
    @JvmField var B: Boolean = false

    open fun c(timeline: Any?, periodId: Any?) {}
    open fun a(pending: bi.q_2?): Boolean = pending != null
    open fun e(type: Int, timeMs: Long, format: io.bidmachine.media3.common.b?, reason: Int) {}
}
