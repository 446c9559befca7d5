// Stand-in for media3 HLS's DefaultHlsPlaylistParserFactory as an ad SDK renamed it (core.DefaultPlaylistParserFactory).
package core

import hls.PlaylistParser
import upstream.Parser

open class DefaultPlaylistParserFactory {
    open fun createPlaylistParser(): Parser = PlaylistParser(null, null)
}
