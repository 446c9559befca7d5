// Stand-in for ExoPlayer 2's DownloadService (not served): nothing downloads here.
package com.google.android.exoplayer2.offline

open class DownloadService {
    companion object {
        @JvmStatic
        fun `_access$300`(service: DownloadService, downloads: List<Any?>) {}
    }
}
