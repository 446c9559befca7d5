// Stand-in for the gms measurement flag-defaults list (R8-renamed app.bridge.FlagDefaults): an empty list, no flag read.
package app.bridge;

public final class FlagDefaults {
    public static final java.util.List<Object> ENTRIES = java.util.Collections.emptyList();

    private FlagDefaults() {
    }
}
