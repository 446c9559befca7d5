// Stand-in for outside (renamed SDK) class config.ConfigSource: does nothing here.
package config;

public class ConfigSource {
  /** Empty extras (media.common.MediaMetadata). */
  public static final config.ConfigDefaults empty = new config.ConfigDefaults();
}
