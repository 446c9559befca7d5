// Stand-in for ffmpeg-kit's StatisticsCallback: receives the progress figures of a running encode.
package com.arthenica.ffmpegkit

fun interface StatisticsCallback {
    fun apply(statistics: Statistics)
}
