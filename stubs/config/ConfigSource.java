// Stand-in for outside (renamed SDK) class config.ConfigSource: does nothing here.
package config;

public class ConfigSource {
}
