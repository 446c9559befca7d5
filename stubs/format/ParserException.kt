// Stand-in for media3's ParserException as an ad SDK renamed it (format.ParserException).
package format

open class ParserException(message: String?) : java.io.IOException(message)
