// Stand-in for Google Cast's ISession type (renamed CachedUnit), named in log lines.
package app.cast.internal;

public class CachedUnit {
}
