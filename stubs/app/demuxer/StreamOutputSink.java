// Stand-in for ExoPlayer 2's ExtractorOutput (renamed app.demuxer.StreamOutputSink).
package app.demuxer;

public interface StreamOutputSink {
    StreamTrackWriter track(int id, int type);

    void streamPositionMap(StreamPositionMap map);

    void endTracks();
}
