// Stand-in for ConsentManager from Google measurement (gms) internals, renamed: records nothing.
package app.bridge;

public class ConsentManager {
}
