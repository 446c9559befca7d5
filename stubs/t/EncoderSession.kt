// Stand-ins for ffmpeg-kit's session and its log-export callback under the R8-renamed package t.
package t

import com.arthenica.ffmpegkit.ReturnCode

open class EncoderSession(@JvmField val returnCode: ReturnCode, private val logs: List<String> = emptyList()) {
    fun getAllLogs(): List<String> = logs
}

interface SessionCallback {
    fun exportLogs(session: EncoderSession)
}
