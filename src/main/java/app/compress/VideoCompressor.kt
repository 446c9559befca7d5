/*
 * Compresses a video item into a timestamped MP4 in the app cache with FFmpegKit. compress
 * resolves the duration, opens the input descriptor and builds the argument list. It then starts
 * an async session and suspends until something resumes the continuation held by SessionStats,
 * which is registered as the session's complete callback. DelegatingSource and BitrateCalculator
 * are passed as the log and statistics callbacks. Cancellation hands the session, descriptor, file
 * and a shared once-only flag to CleanupAction.
 */
package app.compress

import android.content.Context
import android.os.Environment
import android.os.ParcelFileDescriptor
import appcontext.AppContextHolder
import app.media.DelegatingSource
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.FFmpegSession
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.compressvideo.VideoCompressActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class VideoCompressor(
    private val item: ImageItem,
    private val context: Context,
    private val durationMs: Long?,
    private val bitrateKbps: Int,
    private val callback: CompressActionHandler
) {

    suspend fun compress(): File {
        // Uses the item's duration if it is positive, otherwise queries it on IO, and throws if
        // both fail; a null contentUri throws NullPointerException here.
        val duration = item.duration.takeIf { it > 0 }
            ?: withContext(Dispatchers.IO){ QueryDurationJob(context, item.contentUri!!, null).invokeSuspend(Unit) as Long? }
            ?: throw IllegalArgumentException("无法获取视频时长")

        val uri = item.contentUri
        val outputDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
            "CompressedVideos"
        )

        // Any exception while opening, or a null descriptor, becomes an IllegalArgumentException.
        val inputPfd = try {
            context.contentResolver.openFileDescriptor(uri!!, "r")
        } catch (e: Exception) {
            throw IllegalArgumentException("无法访问视频文件：${e.message}")
        } ?: throw IllegalArgumentException("文件描述符获取失败")

        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }

        // The name comes from a millisecond timestamp, and -y lets FFmpeg overwrite a file with
        // the same name.
        val fileName = "compressed_${System.currentTimeMillis()}.mp4"

        val cacheDir = File(AppContextHolder.context.cacheDir, "videoCompress")
        if (!cacheDir.exists()) {
            cacheDir.mkdir()
        }
        val outputFile = File(cacheDir, fileName)
        // This one flag instance is shared by SessionStats and CleanupAction.
        var cleanupFlag = AtomicBoolean(false)

        // On any exception, including cancellation, a partial output file is deleted before the
        // exception is rethrown.
        return try {
            suspendCancellableCoroutine { cont ->
                val stats = SessionStats(
                    inputPfd = inputPfd,
                    outputFile = outputFile,
                    cleanupFlag = cleanupFlag,
                    continuation = cont
                )

                val command = buildFfmpegCommand(inputPfd, outputFile)
                val session = createSession(command, stats, duration)
                // Registered after the session has started, so a cancellation can reach the
                // running session.
                cont.invokeOnCancellation(
                    CleanupAction(session, inputPfd, outputFile, cleanupFlag)
                )
            }
        } catch (e: Exception) {
            if (outputFile.exists()) {
                outputFile.delete()
            }
            throw e
        }
    }

    private fun buildFfmpegCommand(inputPfd: ParcelFileDescriptor, outputFile: File): Array<String> {
        // FFmpeg reads input from the descriptor's number, so the descriptor must stay open until
        // the session ends; audio is re-encoded to AAC at 128 kbps.
        val commonArgs = arrayOf(
            "-fd", inputPfd.fd.toString(),  // 指定输入 fd
            "-i", "-",
            "-c:a", "aac",
            "-b:a", "128k"
        )

        // Uses the hardware encoder only when isPending is set and the constructor's durationMs,
        // not the resolved duration, exceeds 5000 ms. A null durationMs or 5000 exactly falls to
        // libopenh264. The buffer is twice the bitrate, so 2000 kbps gives 4000k.
        val utilCmd = if (VideoCompressActivity.isPending && durationMs != null && durationMs > 5000) {
            commonArgs + arrayOf(
                "-c:v", "h264_mediacodec",
                "-b:v", "${bitrateKbps}k",
                "-bufsize", "${bitrateKbps * 2}k",
                "-g", "60",
                "-r", "30",
                "-y", outputFile.absolutePath
            )
        } else {
            // A GOP of 60 at 30 fps puts a keyframe every 2 seconds; +faststart moves the index to
            // the front for progressive playback.
            commonArgs + arrayOf(
                "-c:v", "libopenh264",
                "-b:v", "${bitrateKbps}k",
                "-g", "60",
                "-r", "30",
                "-movflags", "+faststart",
                "-y", outputFile.absolutePath
            )
        }

        return utilCmd
    }

    private fun createSession(
        command: Array<String>,
        stats: SessionStats,
        duration: Long
    ): FFmpegSession {
        // Gets the resolved duration, the callback and 11 as given.
        val logCallback = DelegatingSource(duration, callback, 11)
        val rollBack = BitrateCalculator

        val session = command.let {
            FFmpegSession.create(it,
                stats, logCallback, rollBack)
        }
        // Returns at once; results arrive through the registered callbacks.
        FFmpegKitConfig.asyncFFmpegExecute(session)
        return session
    }

}
