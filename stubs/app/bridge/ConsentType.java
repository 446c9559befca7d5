// Stand-in for ConsentType from Google measurement (gms) internals, renamed: records nothing.
package app.bridge;

public enum ConsentType {
    ANALYTICS_STORAGE
}
