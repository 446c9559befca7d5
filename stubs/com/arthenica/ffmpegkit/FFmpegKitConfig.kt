// Stand-in for ffmpeg-kit's FFmpegKitConfig: runs a session's command with Debian's `ffmpeg` binary
// (ProcessBuilder), translating only what ffmpeg-kit adds (descriptor inputs, encoders this machine
// lacks) and feeding its output lines and progress figures back to the session's callbacks.
package com.arthenica.ffmpegkit

import app.process.OutputLine
import java.io.InputStreamReader
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern

object FFmpegKitConfig {
    /** The ABIs as one text, as ffmpeg-kit's argumentsToString. */
    @JvmStatic
    fun a(values: Array<String>?): String = values?.joinToString(", ") ?: "null"


    /** The ffmpeg binary; `-Dffmpeg.path=...` overrides it. */
    private val ffmpegPath: String
        get() = System.getProperty("ffmpeg.path") ?: "ffmpeg"

    private val sessions = ConcurrentHashMap<Long, FFmpegSession>()

    @Volatile
    private var encoders: Set<String>? = null

    private val statsPattern: Pattern = Pattern.compile(
        "frame=\\s*(\\d+).*?fps=\\s*([\\d.]+).*?size=\\s*(\\d+)\\s*[kK]i?B.*?time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?).*?bitrate=\\s*([\\d.]+|N/A).*?speed=\\s*([\\d.]+|N/A)"
    )

    internal fun addSession(session: FFmpegSession) {
        sessions[session.sessionId] = session
    }

    /** Forgets every session; running ones go on to their end. */
    @JvmStatic
    fun clearSessions() {
        sessions.clear()
    }

    /** Starts the session on a background thread and returns at once. */
    @JvmStatic
    fun asyncFFmpegExecute(session: FFmpegSession) {
        val thread = Thread({ ffmpegExecute(session) }, "ffmpeg-session-" + session.sessionId)
        thread.isDaemon = true
        thread.start()
    }

    /** Runs the session on the calling thread, then calls its complete callback. */
    private fun ffmpegExecute(session: FFmpegSession) {
        session.state = FFmpegSession.STATE_RUNNING
        try {
            val command = ArrayList<String>()
            command.add(ffmpegPath)
            command.add("-hide_banner")
            command.add("-nostdin")
            command.addAll(translate(session.arguments))
            val process = ProcessBuilder(command).redirectErrorStream(true).start()
            session.process = process
            if (session.cancelled) {
                process.destroy()
            }
            try {
                readOutput(session, process)
            } catch (e: java.io.IOException) {
                // The stream closes under the reader when the process is stopped.
                if (!session.cancelled) throw e
            }
            val exit = process.waitFor()
            session.returnCode = ReturnCode(if (session.cancelled) ReturnCode.CANCEL else exit)
            session.state = FFmpegSession.STATE_COMPLETED
        } catch (e: Exception) {
            session.failStackTrace = e.toString()
            if (session.cancelled) {
                session.returnCode = ReturnCode(ReturnCode.CANCEL)
                session.state = FFmpegSession.STATE_COMPLETED
            } else {
                session.state = FFmpegSession.STATE_FAILED
            }
        } finally {
            session.process = null
        }
        try {
            session.completeCallback?.apply(session)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Stops the ffmpeg process of the session with that id, if it still runs. */
    @JvmStatic
    fun nativeFFmpegCancel(sessionId: Long) {
        val session = sessions[sessionId] ?: return
        session.cancelled = true
        session.process?.destroy()
    }

    /**
     * ffmpeg-kit's own additions turned into what the plain binary understands:
     * `-fd N -i -` (and `saf:N`) read the app's open descriptor N, here through /proc/<pid>/fd/N;
     * an encoder the machine's ffmpeg lacks (libopenh264, h264_mediacodec) becomes one it has.
     */
    internal fun translate(arguments: Array<String>): List<String> {
        val out = ArrayList<String>()
        var pendingFd: String? = null
        var i = 0
        while (i < arguments.size) {
            val arg = arguments[i]
            if (arg == "-fd" && i + 1 < arguments.size) {
                pendingFd = arguments[i + 1]
                i += 2
                continue
            }
            if (arg == "-i" && i + 1 < arguments.size) {
                val input = arguments[i + 1]
                out.add(arg)
                out.add(
                    when {
                        (input == "-" || input == "fd:" || input == "pipe:") && pendingFd != null -> descriptorPath(pendingFd)
                        input.startsWith("saf:") -> descriptorPath(input.substring(4).substringBefore('.'))
                        else -> input
                    }
                )
                pendingFd = null
                i += 2
                continue
            }
            if ((arg == "-c:v" || arg == "-vcodec" || arg == "-codec:v") && i + 1 < arguments.size) {
                out.add(arg)
                out.add(encoderFor(arguments[i + 1]))
                i += 2
                continue
            }
            if (arg.startsWith("saf:")) {
                out.add(descriptorPath(arg.substring(4).substringBefore('.')))
                i++
                continue
            }
            out.add(arg)
            i++
        }
        return out
    }

    private fun descriptorPath(fd: String): String =
        "/proc/" + ProcessHandle.current().pid() + "/fd/" + fd

    private fun encoderFor(name: String): String {
        if (name == "copy" || availableEncoders().contains(name)) return name
        val h264 = listOf("libx264", "libopenh264", "h264_v4l2m2m")
        val h265 = listOf("libx265", "hevc_v4l2m2m")
        val family = when {
            name.contains("264") || name.contains("h264") -> h264
            name.contains("265") || name.contains("hevc") -> h265
            else -> return name
        }
        return family.firstOrNull { availableEncoders().contains(it) } ?: "mpeg4"
    }

    private fun availableEncoders(): Set<String> {
        encoders?.let { return it }
        val found = HashSet<String>()
        try {
            val process = ProcessBuilder(ffmpegPath, "-hide_banner", "-encoders").redirectErrorStream(true).start()
            process.inputStream.bufferedReader().useLines { lines ->
                lines.forEach { line ->
                    val parts = line.trim().split(Regex("\\s+"))
                    if (parts.size >= 2 && parts[0].length == 6) found.add(parts[1])
                }
            }
            process.waitFor()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        encoders = found
        return found
    }

    /** ffmpeg ends progress lines with '\r' and others with '\n': each counts as one line. */
    private fun readOutput(session: FFmpegSession, process: Process) {
        val reader = InputStreamReader(process.inputStream)
        val line = StringBuilder()
        val buffer = CharArray(4096)
        while (true) {
            val n = reader.read(buffer)
            if (n < 0) break
            for (k in 0 until n) {
                val c = buffer[k]
                if (c == '\n' || c == '\r') {
                    if (line.isNotEmpty()) {
                        deliver(session, line.toString())
                        line.setLength(0)
                    }
                } else {
                    line.append(c)
                }
            }
        }
        if (line.isNotEmpty()) deliver(session, line.toString())
    }

    private fun deliver(session: FFmpegSession, text: String) {
        val log = OutputLine(session.sessionId, 32, text)
        session.addLog(log)
        try {
            val callback = session.logCallback
            if (callback is LogCallback) {
                callback.apply(log)
            } else if (callback != null) {
                logMethod(callback)?.invoke(callback, log)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val stats = parseStatistics(session.sessionId, text) ?: return
        session.addStatistics(stats)
        try {
            (session.statisticsCallback as? StatisticsCallback)?.apply(stats)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun logMethod(callback: Any): Method? =
        callback.javaClass.methods.firstOrNull {
            it.parameterTypes.size == 1 && it.parameterTypes[0] == OutputLine::class.java
        }

    private fun parseStatistics(sessionId: Long, text: String): Statistics? {
        val m = statsPattern.matcher(text)
        if (!m.find()) return null
        val seconds = m.group(4).toInt() * 3600 + m.group(5).toInt() * 60 + m.group(6).toDouble()
        return Statistics(
            sessionId,
            m.group(1).toInt(),
            m.group(2).toFloat(),
            m.group(3).toLong() * 1024,
            seconds * 1000,
            m.group(7).toDoubleOrNull() ?: 0.0,
            m.group(8).toDoubleOrNull() ?: 0.0
        )
    }

    /** Session bookkeeping for u_2's completion path (R8 session t.a_2): nothing to record here. */
    @JvmStatic
    fun b(session: t.a_2) {
    }
}
