package callbacks

/** The home screen as ActionCallback kind 13 reaches it: shows the similar-scan progress. */
fun interface ScanProgressHost {
    fun showScanProgress()
}
