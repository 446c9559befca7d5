/*
 * Deletes the current video's content URI and calls onDeleteComplete at once, unless a system
 * confirmation is still pending.
 */
package app.compress

import com.torreno.cleaner.compressvideo.VideoCompressActivity

suspend fun pickVideoCoroutine(activity: VideoCompressActivity) {
    val deleteResult = activity.deleteExecutor().deleteUris(
        listOf(activity.videoItem.contentUri!!),
        activity.intentSenderLauncher
    )
    if (!deleteResult.pendingSystemConfirmation) {
        activity.onDeleteComplete()
    }
}
