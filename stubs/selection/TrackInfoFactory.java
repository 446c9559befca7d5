// Stand-in for BidMachine's media3 copy: selection.TrackInfoFactory (renamed package): does nothing here.
package selection;

public interface TrackInfoFactory {
  default config.ConfigSource create(int p0, player.TrackFormatGroup p1, int[] p2) { return null; }
}
