/*
 * Takes the activity's video URI, runs VideoBitrateJob on the IO dispatcher, then hands its Long?
 * result to StoreBitrateJob on Main, in that order.
 */
package app.compress

import com.torreno.cleaner.compressvideo.VideoCompressActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoCompressLauncher(
    private val activity: VideoCompressActivity
) {

    suspend fun run() {
        // 1. 获取输入 URI
        val uri = activity.videoItem.contentUri

        // 2. IO 线程：查询码率
        val bitrateKbps = withContext(Dispatchers.IO) {
            // The cast throws if the job returns anything other than a Long or null.
            VideoBitrateJob(activity, uri, null).invokeSuspend(Unit) as Long?
        }

        // 3. 主线程：保存码率
        withContext(Dispatchers.Main) {
            StoreBitrateJob(activity, bitrateKbps, null).invokeSuspend(Unit)
        }
    }
}
