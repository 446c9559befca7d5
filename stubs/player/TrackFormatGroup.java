// Stand-in for BidMachine's media3 copy: player.TrackFormatGroup (renamed package): does nothing here.
package player;

public class TrackFormatGroup {
  public int length;
  public io.bidmachine.media3.common.b[] formats;
}
