// Stand-in for an R8-renamed SDK config key (app.config.ConfigKey2; not served): only the members the app's files name.
package app.config;

public final class ConfigKey2 {
}
