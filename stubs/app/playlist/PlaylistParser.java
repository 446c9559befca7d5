// Stand-in for a renamed playlist parser of the SDK's HLS code (app.playlist.PlaylistParser; not served): holds its kind and options, parses nothing.
package app.playlist;

public class PlaylistParser implements app.dispatch5.PlaylistParserApi {
    public final PlaylistType type;
    public final ParserOptions options;

    public PlaylistParser(PlaylistType type, ParserOptions options) {
        this.type = type;
        this.options = options;
    }
}
