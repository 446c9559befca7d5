// Stand-in for a renamed media3/ExoPlayer internal that the merged TaskRunnable dispatcher names: only the members it uses; no playback here.
package offline

open class DownloadHelper {
    @JvmField val downloadManager = DownloadManager()

    open class DownloadManager {
        @JvmField val currentDownloads: List<Any?> = emptyList()
    }
}
