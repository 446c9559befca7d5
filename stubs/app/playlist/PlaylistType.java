// Stand-in for a renamed playlist kind of the SDK's HLS code (app.playlist.PlaylistType; not served): only the members the app's files name.
package app.playlist;

public enum PlaylistType {
    EMPTY
}
