// Stand-in for a renamed playlist-parser interface of the SDK's HLS code (app.dispatch5.PlaylistParserApi; not served): nothing is parsed here.
package app.dispatch5;

public interface PlaylistParserApi {
}
