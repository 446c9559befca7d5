// Stand-in for media3's WebvttParserUtil as an ad SDK renamed it (webvtt.WebvttHeader): header check and timestamps.
package webvtt

import androidx.media3.common.util.ParsableByteArray
import format.ParserException
import java.nio.charset.StandardCharsets

object WebvttHeader {
    @JvmStatic
    @Throws(ParserException::class)
    fun validate(input: ParsableByteArray) {
        val start = input.position
        val line = input.readLine(StandardCharsets.UTF_8)
        if (line == null || !line.startsWith("WEBVTT")) {
            input.setPosition(start)
            throw ParserException("Expected WEBVTT. Got $line")
        }
    }

    @JvmStatic
    fun parseTimestampUs(timestamp: String): Long? {
        val parts = timestamp.split(".")
        val fields = parts[0].split(":")
        var value = 0L
        for (field in fields) {
            value = value * 60 + (field.toLongOrNull() ?: return null)
        }
        value *= 1000
        if (parts.size == 2) {
            // Unlike media3, the fraction is padded to milliseconds: "00:01.5" gives 1,500,000 µs
            // here, 1,005,000 in media3.
            value += parts[1].padEnd(3, '0').take(3).toLongOrNull() ?: return null
        }
        return value * 1000
    }
}
