// Stand-in for a media3 copy's list builder config.ConfigSource (renamed package): does nothing here.
package config;

public class ConfigSource extends config.ConfigDefaults {
  /** Empty extras (media.common.MediaMetadata). */
  public static final config.ConfigSource empty = new config.ConfigSource();
}
