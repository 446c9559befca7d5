// Stand-in for media3's HlsPlaylistParserFactory as R8 renamed it (app.playlist.PlaylistListener): the members the app's files override.
package app.playlist;

public interface PlaylistListener {
    app.dispatch5.PlaylistParserApi createPlaylistParser();

    app.dispatch5.PlaylistParserApi createPlaylistParser(PlaylistType type, ParserOptions options);
}
