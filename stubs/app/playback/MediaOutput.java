// Stand-in for ExoPlayer's ExtractorOutput as the player side sees it (renamed app.playback.MediaOutput).
package app.playback;

import app.extractor.PositionMap;
import app.extractor.TrackWriter;

public interface MediaOutput {
    TrackWriter openTrack(int id, int type);

    void positionMap(PositionMap map);

    void endTracks();
}
