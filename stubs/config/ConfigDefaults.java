// Stand-in for outside (renamed SDK) class config.ConfigDefaults: does nothing here.
package config;

public class ConfigDefaults {
  /** The default key (read by media.common.MediaMetadata). */
  public static final config.ConfigKey2 defaultKey = new config.ConfigKey2();
  public static config.ConfigBuilder builder() { return null; }
}
