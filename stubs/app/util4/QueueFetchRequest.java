// Stand-in for Google Cast's queue item-ids request: with no Cast device it ends failed.
package app.util4;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class QueueFetchRequest extends BasePendingResult<MediaQueueResult> {
    public final CastMediaChannel client;

    public QueueFetchRequest(CastMediaChannel client) {
        super(Looper.getMainLooper());
        this.client = client;
    }

    @Override
    protected MediaQueueResult createFailedResult(Status status) {
        return failed(status);
    }

    /** A result carrying only a status. */
    public static MediaQueueResult failed(final Status status) {
        return new MediaQueueResult() {
            @Override
            public Status getStatus() {
                return status;
            }
        };
    }
}
