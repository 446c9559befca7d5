// Stand-in for a media3 copy's list builder config.ConfigBuilder (renamed package): does nothing here.
package config;

public class ConfigBuilder {
  public config.ConfigSource build() { return null; }
  public java.lang.Object add(selection.VideoTrackCandidate p0) { return null; }
}
