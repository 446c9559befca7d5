// Stand-in for w1 from Google measurement (gms) internals, renamed: a consent status.
package app.bridge;

public enum w1 {
    UNINITIALIZED,
    GRANTED,
    DENIED
}
