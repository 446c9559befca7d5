// Stand-ins for media3 HLS's playlist types as an ad SDK renamed them (hls.*): nothing is parsed on this machine.
package hls

import upstream.Parser

open class MediaPlaylist

open class MultivariantPlaylist

open class PlaylistParser(@JvmField val multivariantPlaylist: MultivariantPlaylist?, @JvmField val previousMediaPlaylist: MediaPlaylist?) :
    Parser

interface PlaylistParserFactory {
    fun createPlaylistParser(): Parser

    fun createMediaPlaylistParser(multivariantPlaylist: MultivariantPlaylist, previousMediaPlaylist: MediaPlaylist?): Parser
}
