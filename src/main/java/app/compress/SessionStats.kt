package app.compress

import android.os.ParcelFileDescriptor
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback
import com.arthenica.ffmpegkit.ReturnCode
import kotlinx.coroutines.CancellableContinuation
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Completion callback of VideoCompressor's ffmpeg session: closes the input descriptor and resumes
 * the waiting coroutine with the output file on success; on failure the output is deleted and the
 * coroutine fails.
 */
class SessionStats(
    private val inputPfd: ParcelFileDescriptor,
    private val outputFile: File,
    private val cleanupFlag: AtomicBoolean,
    private val continuation: CancellableContinuation<File>
) : FFmpegSessionCompleteCallback {

    override fun apply(session: FFmpegSession) {
        val success = ReturnCode.isSuccess(session.returnCode) && outputFile.exists() && outputFile.length() > 0
        FfmpegUtils.closeAndCleanup(inputPfd, outputFile, !success, cleanupFlag)
        if (!continuation.isActive) {
            return
        }
        if (success) {
            continuation.resume(outputFile)
        } else {
            continuation.resumeWithException(
                IllegalStateException("ffmpeg failed, return code " + session.returnCode)
            )
        }
    }
}
