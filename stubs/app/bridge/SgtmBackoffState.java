// Stand-in for SgtmBackoffState from Google measurement (gms) internals, renamed: records nothing.
package app.bridge;

public class SgtmBackoffState {
    public int attempts = 1;
    public long nextRetryTime;
    private final AppMeasurementService service;

    public SgtmBackoffState(AppMeasurementService service) {
        this.service = service;
        this.nextRetryTime = computeNextRetryTime();
    }

    public long computeNextRetryTime() {
        return service.getClock().currentTimeMillis();
    }
}
