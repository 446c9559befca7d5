package androidx.core.content.res

import com.torreno.cleaner.compressvideo.VideoCompressActivity

/**
 * Posted to the UI thread by CompressActionHandler with the progress (0..100) of the running
 * compression.
 */
class a_2(private val state: Int, private val activity: VideoCompressActivity) : Runnable {
    override fun run() {
        activity.updateProgress(state)
    }
}
