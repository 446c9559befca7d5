// Stand-in for an SDK's R8-renamed holder of a current and a pending value (app.bridge.PlaybackController, not served); only the fields the app's files use.
package app.bridge;

public class PlaybackController {
    public Object current;
    public Object pending;
}
