package app.compress

import android.os.ParcelFileDescriptor
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.FFmpegSession
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Cancellation handler of VideoCompressor's wait: stops the ffmpeg session if it still runs (state
 * 2), then closes the input descriptor and deletes the partial output (once, through the shared
 * flag). The first commit has this body as a private class in app/media5/CleanupAction.kt, beside
 * an ad-SDK lambda, where VideoCompressor cannot reach it.
 */
internal class CleanupAction(
    private val session: FFmpegSession,
    private val pfd: ParcelFileDescriptor,
    private val finalOutput: File,
    private val cancelledByUser: AtomicBoolean,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (session.state == 2) {
            FFmpegKitConfig.nativeFFmpegCancel(session.sessionId)
        }
        FfmpegUtils.closeAndCleanup(pfd, finalOutput, true, cancelledByUser)
    }
}
