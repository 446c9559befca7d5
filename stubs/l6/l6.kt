// Stand-ins for ExoPlayer's util classes as an SDK's R8 build renamed them (package l6).
package l6

import android.content.Context

/** FlagSet: the set event flags. */
open class FlagSet(@JvmField val flags: IntArray = IntArray(0)) {
    open fun size(): Int = flags.size
    open fun get(flag: Int): Boolean = flag in flags
}

/** Player.Events: a the flags; a(i) the i-th flag. */
open class e_2(@JvmField val a: FlagSet = FlagSet()) {
    open fun a(index: Int): Int = a.flags[index]
}

/** ListenerSet.IterationFinishedEvent. */
interface h_2 {
    fun d(o: Any?, events: e_2)
}

/** Util: a the SDK level. */
object v_2 {
    @JvmField val a: Int = android.os.Build.VERSION.SDK_INT

    /** areEqual. */
    @JvmStatic fun a(first: Any?, second: Any?): Boolean = first == second

    /** ceilDivide. */
    @JvmStatic fun g(numerator: Int, denominator: Int): Int = (numerator + denominator - 1) / denominator

    /** getErrorCodeFromPlatformDiagnosticsInfo: the trailing number of the info, else 0. */
    @JvmStatic fun p(diagnosticsInfo: String?): Int {
        if (diagnosticsInfo == null) return 0
        val parts = diagnosticsInfo.split("_")
        if (parts.size < 2) return 0
        val last = parts[parts.size - 1]
        val neg = parts.size >= 3 && parts[parts.size - 2] == "neg"
        return try { val v = last.toInt(); if (neg) -v else v } catch (e: NumberFormatException) { 0 }
    }

    /** getErrorCodeForMediaDrmErrorCode. */
    @JvmStatic fun o(mediaDrmErrorCode: Int): Int = when (mediaDrmErrorCode) {
        2, 4, 12, 13, 14, 17, 20, 21, 22, 23, 24, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38 -> 6002
        7, 8, 9, 10, 11 -> 6004
        15, 16, 18, 19, 25, 26, 27, 28 -> 6003
        else -> 6006
    }
}

/** NetworkTypeObserver: c(context) the shared observer; d() the network type (0 unknown here). */
open class o_2 {
    open fun d(): Int = 0

    companion object {
        private val instance = o_2()
        @JvmStatic fun c(context: Context): o_2 = instance
    }
}
