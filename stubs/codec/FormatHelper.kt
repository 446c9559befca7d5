// Stand-in for an ad SDK's format helper (renamed codec.FormatHelper): hands a built format to a track output.
package codec

import androidx.media3.extractor.TrackOutput
import format.FormatBuilder

object FormatHelper {
    @JvmStatic
    fun applyFormat(builder: FormatBuilder, track: TrackOutput) {
        track.format(builder.build())
    }
}
