// Stand-in for ffmpeg-kit's FFmpegSession: one ffmpeg run, carried out by Debian's ffmpeg binary (see FFmpegKitConfig).
package com.arthenica.ffmpegkit

import app.process.OutputLine
import java.util.Collections
import java.util.concurrent.atomic.AtomicLong

class FFmpegSession private constructor(
    val arguments: Array<String>,
    val completeCallback: FFmpegSessionCompleteCallback?,
    /** A LogCallback, or an object with a public one-argument method taking an OutputLine. */
    val logCallback: Any?,
    /** A StatisticsCallback, or anything else (then not told). */
    val statisticsCallback: Any?
) {
    val sessionId: Long = nextId.incrementAndGet()

    /** 1 created, 2 running, 3 failed, 4 completed. */
    @Volatile
    var state: Int = STATE_CREATED
        internal set

    @Volatile
    var returnCode: ReturnCode? = null
        internal set

    @Volatile
    var failStackTrace: String? = null
        internal set

    private val logs: MutableList<OutputLine> = Collections.synchronizedList(ArrayList())
    private val statistics: MutableList<Statistics> = Collections.synchronizedList(ArrayList())

    @Volatile
    internal var process: Process? = null

    @Volatile
    internal var cancelled: Boolean = false

    fun getAllLogs(): List<OutputLine> = synchronized(logs) { ArrayList(logs) }


    internal fun addLog(line: OutputLine) {
        logs.add(line)
    }

    internal fun addStatistics(stats: Statistics) {
        statistics.add(stats)
    }

    companion object {
        const val STATE_CREATED = 1
        const val STATE_RUNNING = 2
        const val STATE_FAILED = 3
        const val STATE_COMPLETED = 4

        private val nextId = AtomicLong(3000)

        @JvmStatic
        fun create(
            arguments: Array<String>,
            completeCallback: FFmpegSessionCompleteCallback?,
            logCallback: Any?,
            statisticsCallback: Any?
        ): FFmpegSession {
            val session = FFmpegSession(arguments, completeCallback, logCallback, statisticsCallback)
            FFmpegKitConfig.addSession(session)
            return session
        }
    }
}
