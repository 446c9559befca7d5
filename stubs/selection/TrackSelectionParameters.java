// Stand-in for BidMachine's media3 copy: selection.TrackSelectionParameters (renamed package): does nothing here.
package selection;

public class TrackSelectionParameters {
  public int maxVideoWidth;
  public int maxVideoHeight;
  public boolean orientationMayChange;
}
