// Stand-in for media3's CeaUtil as an ad SDK renamed it (extractor.CeaReader): closed captions are not read here.
package extractor

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.TrackOutput

object CeaReader {
    @JvmStatic
    fun consume(presentationTimeUs: Long, data: ParsableByteArray, outputs: Array<TrackOutput?>) {}
}
