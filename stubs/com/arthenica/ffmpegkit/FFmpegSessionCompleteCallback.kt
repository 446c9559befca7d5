// Stand-in for ffmpeg-kit's FFmpegSessionCompleteCallback: told once the ffmpeg run has ended.
package com.arthenica.ffmpegkit

fun interface FFmpegSessionCompleteCallback {
    fun apply(session: FFmpegSession)
}
