// Stand-in for BidMachine's media3 copy: selection.VideoTrackCandidate (renamed package): does nothing here.
package selection;

public class VideoTrackCandidate {
  public VideoTrackCandidate(int p0, player.TrackFormatGroup p1, int p2, selection.TrackSelectionParameters p3, int p4, java.lang.String p5, int p6, boolean p7) {}
}
