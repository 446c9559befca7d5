// Stand-ins for ExoPlayer's util classes as an SDK's R8 build renamed them (package l6).
package l6

import android.content.Context
import android.media.MediaDrm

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

    /** getErrorCodeForMediaDrmErrorCode: the PlaybackException code (6002 provisioning, 6003 content, 6004 license, 6005 disallowed, 6006 system). */
    @JvmStatic fun o(mediaDrmErrorCode: Int): Int = when (mediaDrmErrorCode) {
        MediaDrm.ErrorCodes.ERROR_PROVISIONING_CONFIG, MediaDrm.ErrorCodes.ERROR_PROVISIONING_PARSE,
        MediaDrm.ErrorCodes.ERROR_PROVISIONING_REQUEST_REJECTED, MediaDrm.ErrorCodes.ERROR_PROVISIONING_CERTIFICATE,
        MediaDrm.ErrorCodes.ERROR_PROVISIONING_RETRY -> 6002
        MediaDrm.ErrorCodes.ERROR_LICENSE_PARSE, MediaDrm.ErrorCodes.ERROR_LICENSE_RELEASE, MediaDrm.ErrorCodes.ERROR_LICENSE_REQUEST_REJECTED,
        MediaDrm.ErrorCodes.ERROR_LICENSE_RESTORE, MediaDrm.ErrorCodes.ERROR_LICENSE_STATE, MediaDrm.ErrorCodes.ERROR_CERTIFICATE_MALFORMED -> 6004
        MediaDrm.ErrorCodes.ERROR_LICENSE_POLICY, MediaDrm.ErrorCodes.ERROR_INSUFFICIENT_OUTPUT_PROTECTION,
        MediaDrm.ErrorCodes.ERROR_INSUFFICIENT_SECURITY, MediaDrm.ErrorCodes.ERROR_KEY_EXPIRED, MediaDrm.ErrorCodes.ERROR_KEY_NOT_LOADED -> 6005
        MediaDrm.ErrorCodes.ERROR_INIT_DATA, MediaDrm.ErrorCodes.ERROR_FRAME_TOO_LARGE -> 6003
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
