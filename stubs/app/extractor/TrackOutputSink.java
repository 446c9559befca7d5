// Stand-in for ExoPlayer's ExtractorOutput (renamed app.extractor.TrackOutputSink).
package app.extractor;

public interface TrackOutputSink {
    TrackWriter openTrack(int id, int type);

    void positionMap(PositionMap map);

    void endTracks();
}
