// Stand-in for outside (renamed SDK) class player.TrackFormatGroup: does nothing here.
package player;

public class TrackFormatGroup {
  public int length;
  public io.bidmachine.media3.common.b[] formats;
}
