// Stand-in for a media3 copy's list builder config.ConfigSource (renamed package): does nothing here.
package config;

public class ConfigSource extends config.ConfigDefaults {
  public static config.ConfigSource empty;
}
