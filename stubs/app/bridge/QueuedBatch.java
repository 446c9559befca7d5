// Stand-in for QueuedBatch from Google measurement (gms) internals, renamed: records nothing.
package app.bridge;

public class QueuedBatch {
    public String destination;
}
