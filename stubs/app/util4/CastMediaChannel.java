// Stand-in for Google Cast's RemoteMediaClient as the renamed MediaQueue slice and app.runner.TaskRunnable use it: never has a media session here.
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

    /** The request-callback registry; it holds the same listener list. */
    public final ListenerRegistry listenerRegistry = new ListenerRegistry(listeners);

    public static class ListenerRegistry {
        public final List listeners;

        public ListenerRegistry(List listeners) {
            this.listeners = listeners;
        }
    }
    public MediaStatus mediaStatus;

    /** A message on the media namespace: nothing to parse here. */
    public void onMessageReceived(String message) {
    }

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
}
