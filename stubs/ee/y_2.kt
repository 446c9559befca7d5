// Stand-in for media3 Util (R8 name): y_2. Only the members callers use; no ads, nothing recorded.
package ee

object y_2 {
    /** Util.SDK_INT. */
    @JvmField val a: Int = android.os.Build.VERSION.SDK_INT

    /** getErrorCodeFromPlatformDiagnosticsInfo. */
    @JvmStatic fun w(diagnosticsInfo: String?): Int = l6.v_2.p(diagnosticsInfo)

    /** getErrorCodeForMediaDrmErrorCode. */
    @JvmStatic fun v(mediaDrmErrorCode: Int): Int = l6.v_2.o(mediaDrmErrorCode)

    @JvmStatic
    fun b0(timeUs: Long): Long = timeUs / 1000
}
