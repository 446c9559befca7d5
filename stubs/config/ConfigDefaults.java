// Stand-in for a media3 copy's list builder config.ConfigDefaults (renamed package): does nothing here.
package config;

public class ConfigDefaults {
  public static config.ConfigKey2 defaultKey;
  public static config.ConfigBuilder builder() { return null; }
}
