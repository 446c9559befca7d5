/*
 * Defines two callbacks as function objects: one routes a task list for a native ad event to the
 * request, the other ends an FFmpeg run by cancelling its session when needed and then cleaning up
 * the descriptor and output file.
 */
package app.media5

import ads.nativead.NativeAdRequest
import adparams.AdEventType
import android.os.ParcelFileDescriptor
import app.compress.FfmpegUtils
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.FFmpegSession
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keeps the request, base task list, event type and parameters so a task list delivered later can
 * be dispatched with them.
 */
private class EventTaskDispatchAction(private val owner: NativeAdRequest,
                                      private val baseEventTaskParamsList: List<*>,
                                      private val eventType: AdEventType,
                                      private val params: Array<Any>) : (List<*>?) -> Unit {
    override fun invoke(list: List<*>?) {
        // falls back to the base task list when no tasks were returned
        if (list != null) {
            NativeAdRequest.runEventTasks(owner, list, eventType, *params)
        } else {
            owner.executeTasks(baseEventTaskParamsList, eventType, *params)
        }
    }
}

private class CleanupAction(private val session: FFmpegSession,
                            private val pfd: ParcelFileDescriptor,
                            private val finalOutput: File,
                            private val cancelledByUser: AtomicBoolean) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        val session = session
        // cancels the native FFmpeg session while it is in state 2
        if (session.state == 2) {
            FFmpegKitConfig.nativeFFmpegCancel(session.sessionId)
        }
        // The throwable is never read, so cleanup runs the same way on every call.
        FfmpegUtils.closeAndCleanup(pfd, finalOutput, true, cancelledByUser)
    }
}
