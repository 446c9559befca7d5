// Stand-in for renamed playlist-parser options of the SDK's HLS code (app.playlist.ParserOptions; not served): no options are read.
package app.playlist;

public class ParserOptions {
}
