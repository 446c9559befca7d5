// Stand-in for outside (renamed SDK) class config.ConfigDefaults: does nothing here.
package config;

public class ConfigDefaults {
  public static config.ConfigBuilder builder() { return null; }
}
