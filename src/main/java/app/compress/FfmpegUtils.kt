/*
 * Shared helpers for FFmpegKit video compression: a one-shot cleanup that closes the input
 * descriptor, may delete the output and clears sessions, a MediaStore file-path lookup, and one
 * compiled regex for FFmpeg progress times.
 */
package app.compress

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import com.arthenica.ffmpegkit.FFmpegKitConfig
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern

object FfmpegUtils {

    /**
     * Groups are hours, minutes and fractional seconds; for example, time=00:01:23.45 gives 00, 01
     * and 23.45.
     */
    private val timePattern: Pattern = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)")

    /**
     * 关闭资源，并在需要时删除文件
     */
    fun closeAndCleanup(
        inputPfd: ParcelFileDescriptor,
        outputFile: File,
        deleteOutput: Boolean,
        cleanupFlag: AtomicBoolean
    ) {
        // Only the first caller to flip the shared flag runs cleanup, so repeat or concurrent
        // calls do nothing.
        if (cleanupFlag.compareAndSet(false, true)) {
            try {
                inputPfd.close()
            } catch (e: IOException) {
                // 关闭失败时忽略
            }
            if (deleteOutput && outputFile.exists() && !outputFile.delete()) {
                // 删除失败时忽略
            }

            // Clears every FFmpegKit session, not only this job's.
            clearSessions()
        }
    }

    /**
     * 清理所有FFmpeg会话
     */
    fun clearSessions() {
        FFmpegKitConfig.clearSessions()
    }

    /**
     * 获取文件路径
     */
    fun queryFilePath(context: Context, uri: Uri): String? {
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        // Returns null when the query returns null, the cursor is empty or it lacks the DATA
        // column; use closes the cursor.
        return context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (columnIndex != -1) cursor.getString(columnIndex) else null
            } else {
                null
            }
        }
    }

    fun getTimePattern(): Pattern {
        return timePattern
    }
}
