// Stand-in for a renamed media3/ExoPlayer download listener that the merged TaskRunnable dispatcher names.
package offline

interface DownloadListener {
    fun onFinished()
}
