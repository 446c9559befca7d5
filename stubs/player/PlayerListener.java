// Stand-in for BidMachine's media3 copy: player.PlayerListener (renamed package): does nothing here.
package player;

public class PlayerListener {
  public java.lang.Object onSurfaceSizeChanged(int p0, int p1) { return null; }
  public java.lang.Object onVolumeChanged(float p0) { return null; }
}
