// Stand-in for an R8-renamed SDK config source enum (app.config.ConfigSource; not served): only the members the app's files name.
package app.config;

public enum ConfigSource {
    DEFAULT
}
