// Stand-in for media3's DefaultExtractorInput as the progressive-media slice uses it (renamed ProbeInput).
package app.media.probe

import app.source.SourceReader

open class ProbeInput(@JvmField val reader: SourceReader, @JvmField var position: Long, @JvmField val length: Long) {
    @JvmField
    var peekOffset: Int = 0
}
