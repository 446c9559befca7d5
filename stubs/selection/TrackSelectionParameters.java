// Stand-in for outside (renamed SDK) class selection.TrackSelectionParameters: does nothing here.
package selection;

public class TrackSelectionParameters {
  public int maxVideoWidth;
  public int maxVideoHeight;
  public boolean orientationMayChange;
}
