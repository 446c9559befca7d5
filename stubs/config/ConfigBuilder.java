// Stand-in for outside (renamed SDK) class config.ConfigBuilder: does nothing here.
package config;

public class ConfigBuilder {
  public config.ConfigSource build() { return null; }
  public java.lang.Object add(selection.VideoTrackCandidate p0) { return null; }
}
