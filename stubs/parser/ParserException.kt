// Stand-in for media3's ParserException under its renamed name (parser.ParserException), with the fromMessage factory its callers use.
package parser

import java.io.IOException

open class ParserException(message: String?, cause: Throwable?) : IOException(message, cause) {
    companion object {
        @JvmStatic
        fun fromMessage(message: String?): ParserException = ParserException(message, null)
    }
}
