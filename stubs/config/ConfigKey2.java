// Stand-in for a renamed media3 default-value key (ConfigKey2) the MediaMetadata slice reads once.
package config;

public class ConfigKey2 {
}
