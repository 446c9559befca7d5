// Stand-in for media3's UnrecognizedInputFormatException (renamed UnsupportedStreamException).
package app.player

import app.media.StreamParserException

open class UnsupportedStreamException(message: String?, cause: Throwable?, contentIsMalformed: Boolean, dataType: Int) :
    StreamParserException(message, cause, contentIsMalformed, dataType)
