// Stand-in for media3's DefaultExtractorInput (renamed MediaInput): position and peek state over a reader.
package app.media.extract

import app.upstream.DataReader

open class MediaInput(@JvmField val reader: DataReader, @JvmField var position: Long, @JvmField val length: Long) {
    @JvmField
    var peekOffset: Int = 0
}
