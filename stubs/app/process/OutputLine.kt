// Stand-in for ffmpeg-kit's Log (one line of ffmpeg output handed to a LogCallback), under the name the files use.
package app.process

class OutputLine(
    val sessionId: Long,
    /** ffmpeg's AV_LOG level of the line (32 = info). */
    val level: Int,
    val text: String
) {
    override fun toString(): String = text
}
