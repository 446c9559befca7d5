// Stand-in for media3's WebVTT CSS parser (package-private in the served library) as an ad SDK renamed it
// (webvtt.WebvttCssParser): its scratch buffers and token helpers.
package webvtt

import androidx.media3.common.util.ParsableByteArray
import java.util.regex.Pattern

open class WebvttCssParser {
    @JvmField
    val stringBuilder: StringBuilder = StringBuilder()

    @JvmField
    val buffer: ParsableByteArray = ParsableByteArray()

    companion object {
        @JvmField
        val VOICE_NAME_PATTERN: Pattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]")

        @JvmField
        val FONT_SIZE_PATTERN: Pattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$")

        @JvmStatic
        fun skipWhitespaceAndComments(input: ParsableByteArray) {
            var skipping = true
            while (input.bytesLeft() > 0 && skipping) {
                val c = input.data[input.position].toInt().toChar()
                if (c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == '\u000C') {
                    input.skipBytes(1)
                } else if (c == '/' && input.bytesLeft() >= 2 && input.data[input.position + 1].toInt().toChar() == '*') {
                    input.skipBytes(2)
                    var end = input.position
                    while (end + 1 < input.limit() &&
                        !(input.data[end].toInt().toChar() == '*' && input.data[end + 1].toInt().toChar() == '/')
                    ) {
                        end++
                    }
                    input.setPosition(minOf(end + 2, input.limit()))
                } else {
                    skipping = false
                }
            }
        }

        @JvmStatic
        fun parseNextToken(input: ParsableByteArray, stringBuilder: StringBuilder): String? {
            skipWhitespaceAndComments(input)
            if (input.bytesLeft() == 0) return null
            val identifier = parsePropertyName(input, stringBuilder)
            if ("" != identifier) return identifier
            return input.readUnsignedByte().toChar().toString()
        }

        @JvmStatic
        fun parsePropertyName(input: ParsableByteArray, stringBuilder: StringBuilder): String {
            stringBuilder.setLength(0)
            var position = input.position
            val limit = input.limit()
            while (position < limit) {
                val c = input.data[position].toInt().toChar()
                // Char.isLetterOrDigit also accepts non-ASCII letters and digits, while media3's
                // parseIdentifier takes only ASCII A-Z, a-z, 0-9 and the four marks, so this stub
                // can return longer tokens.
                if (c.isLetterOrDigit() || c == '#' || c == '-' || c == '.' || c == '_') {
                    stringBuilder.append(c)
                    position++
                } else {
                    break
                }
            }
            input.skipBytes(position - input.position)
            return stringBuilder.toString()
        }
    }
}
