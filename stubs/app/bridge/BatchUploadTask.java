// Stand-in for BatchUploadTask from Google measurement (gms) internals, renamed: records nothing.
package app.bridge;

public class BatchUploadTask {
    public AppInstanceIdClient client;
    public Object owner;

    public void resetIdleTimer() {
    }
}
