// Stand-in for ffmpeg-kit's LogCallback: receives ffmpeg's output lines one by one.
package com.arthenica.ffmpegkit

import app.process.OutputLine

fun interface LogCallback {
    fun apply(log: OutputLine)
}
