// Stand-in for y1 from Google measurement (gms) internals, renamed: a consent type.
package app.bridge;

public enum y1 {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
