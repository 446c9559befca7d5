// Stand-in for ConsentState from Google measurement (gms) internals, renamed: records nothing.
package app.bridge;

/** The measurement logger: each level logs nothing here. */
public class ConsentState {
    /** The unset consent state (added for TypedHolder.fromConsentCode). */
    public static final ConsentState UNINITIALIZED = new ConsentState();

    public final Level error = new Level();
    public final Level warn = new Level();
    public final Level warning = new Level();
    public final Level info = new Level();
    public final Level debug = new Level();
    public final Level verbose = new Level();

    public static class Level {
        public void log(String message, Object... args) {
        }
    }
}
