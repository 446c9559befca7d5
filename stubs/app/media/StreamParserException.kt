// Stand-in for media3's ParserException (renamed StreamParserException).
package app.media

import java.io.IOException

open class StreamParserException(
    message: String?,
    cause: Throwable?,
    @JvmField val contentIsMalformed: Boolean,
    @JvmField val dataType: Int,
) : IOException(message, cause)
