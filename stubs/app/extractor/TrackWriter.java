// Stand-in for ExoPlayer's TrackOutput (renamed app.extractor.TrackWriter).
package app.extractor;

public interface TrackWriter {
}
