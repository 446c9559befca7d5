// Stand-in for Google Cast's CastSession as the renamed cast slice uses it: never connects here.
package app.cast.internal;

import app.util4.CastMediaChannel;
import castutil.Logger2;

import com.google.android.gms.tasks.Task;

import java.util.HashSet;
import java.util.Set;

public class CastSession {
    public static final Logger2 LOGGER = new Logger2("CastSession");

    public final Set listeners = new HashSet();
    /** The session's binder handle (a CastSessionHandle) or null. */
    public Object handle;
    public CastMediaChannel mediaChannel;
    /** The Cast API client; null (never connected) here. */
    public app.cast.CastApiClient apiClient;
    public int lastDisconnectReason;

    public static void handleDisconnectReason(CastSession session, int reason) {
        session.lastDisconnectReason = reason;
    }

    public void handleApplicationDisconnected(int reason) {
        mediaChannel = null;
    }

    public static void onApplicationConnectionResult(CastSession session, String method, Task task) {
    }
}
