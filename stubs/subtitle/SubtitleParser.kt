// Stand-in for media3's SubtitleParser as an ad SDK renamed it (subtitle.SubtitleParser).
package subtitle

import common.Consumer

interface SubtitleParser {
    fun parse(data: ByteArray, offset: Int, length: Int, outputOptions: OutputOptions, output: Consumer)

    fun getCueReplacementBehavior(): Int
}
