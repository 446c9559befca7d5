// Stand-in for ffmpeg-kit's Statistics: the figures of one ffmpeg progress line (frame=, time=, ...).
package com.arthenica.ffmpegkit

class Statistics(
    val sessionId: Long,
    val videoFrameNumber: Int,
    val videoFps: Float,
    val size: Long,
    /** Encoded time in milliseconds. */
    val time: Double,
    /** Output bitrate in kbit/s. */
    val bitrate: Double,
    val speed: Double
)
