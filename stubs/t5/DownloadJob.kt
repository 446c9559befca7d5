// Stand-in for an SDK's renamed download job (t5.DownloadJob): its task, whose progress and total a callback updates.
package t5

import android.os.Handler

class DownloadProgress {
    @JvmField var bytes: Long = 0
    @JvmField var percent: Float = 0f
}

class DownloadTask(@JvmField val handler: Handler?) {
    @JvmField val progress = DownloadProgress()
    @JvmField var totalBytes: Long = 0
}

open class DownloadJob(@JvmField var task: DownloadTask? = null)
