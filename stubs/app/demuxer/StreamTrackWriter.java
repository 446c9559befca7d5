// Stand-in for ExoPlayer 2's TrackOutput (renamed app.demuxer.StreamTrackWriter).
package app.demuxer;

public interface StreamTrackWriter {
}
