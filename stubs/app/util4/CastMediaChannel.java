// Stand-in for Google Cast's RemoteMediaClient as the renamed MediaQueue slice uses it: never has a media session here.
package app.util4;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import cast.CastNamespaceChannel;

import java.util.ArrayList;
import java.util.List;

public class CastMediaChannel extends CastNamespaceChannel {
    /** Status code Cast uses for "no media session". */
    public static final int NO_SESSION = 2100;

    public final List listeners = new ArrayList();
    public MediaStatus mediaStatus;

    /** Session connected: nothing to resume here. */
    public void onConnected() {
    }

    public boolean hasMediaSession() {
        return false;
    }

    public MediaStatus getMediaStatus() {
        return mediaStatus;
    }

    public static BasePendingResult<MediaQueueResult> createFailedResult() {
        QueueFetchRequest request = new QueueFetchRequest(null);
        request.setResult(QueueFetchRequest.failed(new Status(NO_SESSION)));
        return request;
    }

    /** Runs a request: without a Cast device it fails at once. */
    public static void runRequest(QueueFetchRequest request) {
        request.setResult(QueueFetchRequest.failed(new Status(NO_SESSION)));
    }

    public void onMessageReceived(String message) {
    }
}
