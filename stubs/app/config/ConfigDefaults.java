// Stand-in for an R8-renamed SDK config-defaults holder (app.config.ConfigDefaults; not served): only the members the app's files name.
package app.config;

public final class ConfigDefaults {
    public static final ConfigKey2 DEFAULT_KEY = new ConfigKey2();

    private ConfigDefaults() {
    }
}
