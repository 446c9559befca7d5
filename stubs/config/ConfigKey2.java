// Stand-in for a media3 copy's list builder config.ConfigKey2 (renamed package): does nothing here.
package config;

public class ConfigKey2 {
}
