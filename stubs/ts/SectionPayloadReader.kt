// Stand-in for media3's TS SectionPayloadReader as an ad SDK renamed it (ts.SectionPayloadReader).
package ts

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.extractor.ExtractorOutput
import ids.TrackIdGenerator

interface SectionPayloadReader {
    fun init(timestampAdjuster: TimestampAdjuster?, output: ExtractorOutput?, idGenerator: TrackIdGenerator?)

    fun consume(data: ParsableByteArray)
}
