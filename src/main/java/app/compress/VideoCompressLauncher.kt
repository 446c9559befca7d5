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

        // 2. IO 线程：查询时长
        val durationMs = withContext(Dispatchers.IO) {
            VideoDurationJob(activity, uri, null).invokeSuspend(Unit) as Long?
        }

        // 3. 主线程：处理时长
        withContext(Dispatchers.Main) {
            StoreDurationJob(activity, durationMs, null).invokeSuspend(Unit)
        }
    }
}
