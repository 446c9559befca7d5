// Stand-in for media3's WebvttCueParser as an ad SDK renamed it (webvtt.WebvttCueParser): reads a cue's timing and text
// (no styling).
package webvtt

import androidx.media3.common.util.ParsableByteArray
import java.nio.charset.StandardCharsets
import java.util.regex.Matcher
import java.util.regex.Pattern

object WebvttCueParser {
    @JvmField
    val CUE_HEADER_PATTERN: Pattern = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$")

    /**
     * Unlike media3, this ignores styles and the cue settings in group 3, and returns plain text
     * instead of a styled cue.
     */
    @JvmStatic
    fun parseCue(id: String?, matcher: Matcher, input: ParsableByteArray, styles: List<WebvttCssStyle>): WebvttCueInfo? {
        val start = WebvttHeader.parseTimestampUs(matcher.group(1) ?: return null) ?: return null
        val end = WebvttHeader.parseTimestampUs(matcher.group(2) ?: return null) ?: return null
        val text = StringBuilder()
        var line = input.readLine(StandardCharsets.UTF_8)
        while (!line.isNullOrEmpty()) {
            if (text.isNotEmpty()) text.append('\n')
            text.append(line.trim())
            line = input.readLine(StandardCharsets.UTF_8)
        }
        return WebvttCueInfo(id, start, end, text.toString())
    }
}
