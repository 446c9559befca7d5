/*
 * Completion handler for MediaQueue requests: mode 0 handles the item-id request and any other
 * mode the items request. Both paths log a warning for a failing status and clear the matching
 * pending field so another request may start. If pendingActions still holds work, they repost the
 * queue's fetchTask.
 */
package app.util4;

import android.util.Log;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import castutil.Logger2;

public final class PendingResultCallback implements ResultCallback {

    public final MediaQueue queue;
    public final int mode;

    public PendingResultCallback(MediaQueue callback, int mode) {
        this.mode = mode;
        this.queue = callback;
    }

    @Override
    public final void onResult(Result result) {
        MediaQueueResult mediaQueueResult = (MediaQueueResult) result;
        MediaQueue queue2;
        switch (mode) {
            default:
                queue2 = queue;
                Status status = mediaQueueResult.getStatus();
                int statusCode = status.getStatusCode();
                // Status code 0 means success; any other code is logged with its message, and the
                // steps below then run the same way.
                if (statusCode != 0) {
                    String message = androidx.core.app.c.g(statusCode, "Error fetching queue items, statusCode=",
                            ", statusMessage=", status.getStatusMessage());
                    Logger2 logger = queue2.logger;
                    Log.w(logger.tag, logger.format(message, new Object[0]));
                }
                // Cleared on success and failure alike, so a failed request does not block later
                // ones.
                queue2.pendingItemsRequest = null;
                if (!queue2.pendingActions.isEmpty()) {
                    // Removing first leaves at most one fetchTask queued, so repeated results
                    // restart the 500 ms delay instead of stacking runs.
                    queue2.handler.removeCallbacks(queue2.fetchTask);
                    // Schedule the next fetch
                    queue2.handler.postDelayed(queue2.fetchTask, 500L);
                }
                break;
            case 0:
                queue2 = queue;
                Status status2 = mediaQueueResult.getStatus();
                int statusCode2 = status2.getStatusCode();
                if (statusCode2 != 0) {
                    String message2 = androidx.core.app.c.g(statusCode2, "Error fetching queue item ids, statusCode=",
                            ", statusMessage=", status2.getStatusMessage());
                    Logger2 logger2 = queue2.logger;
                    Log.w(logger2.tag, logger2.format(message2, new Object[0]));
                }
                queue2.pendingItemIdsRequest = null;
                if (!queue2.pendingActions.isEmpty()) {
                    queue2.handler.removeCallbacks(queue2.fetchTask);
                    // Schedule the next fetch
                    queue2.handler.postDelayed(queue2.fetchTask, 500L);
                }
                break;
        }
    }
}
