// Stand-in for a media3 copy's listeners.PlaybackEventListener (renamed package): does nothing here.
package listeners;

public class PlaybackEventListener {
  public java.lang.Object onSurfaceSizeChanged(int p0, int p1) { return null; }
  public java.lang.Object onVolumeChanged(float p0) { return null; }
}
