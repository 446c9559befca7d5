// Stand-in for a Cast request tracker (renamed app.bridge.FailureRecorder): remembers the failed request id.
package app.bridge;

import java.util.concurrent.atomic.AtomicLong;

public class FailureRecorder {
    public final AtomicLong failedRequestId = new AtomicLong(-1L);
}
