// Stand-in for AppMeasurementService from Google measurement (gms) internals, renamed: records nothing.
package app.bridge;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzqb;
import com.google.android.gms.measurement.internal.zzr;

import java.util.HashMap;

public class AppMeasurementService {
    public UploadQueueStore uploadStore;
    public HashMap backoffStates = new HashMap();
    public RemoteConfigStore configStore;
    public EventConverter eventConverter;

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public void ensureInitialized() {
    }

    public void ensureStarted() {
    }

    public FeatureFlags getFeatureFlags() {
        return new FeatureFlags();
    }

    public WorkerScheduler getScheduler() {
        return new WorkerScheduler();
    }

    public ConsentState getLogger() {
        return new ConsentState();
    }

    public Clock getClock() {
        return DefaultClock.getInstance();
    }

    public void processQueue(String appId) {
    }

    public void removeConditionalProperty(zzai property, zzr appInfo) {
    }

    public void setConditionalProperty(zzai property, zzr appInfo) {
    }

    public void logEventForApp(zzbh event, String appId) {
    }

    public void removeUserProperty(String name, zzr appInfo) {
    }

    public void setUserProperty(zzqb attribute, zzr appInfo) {
    }

    /** The worker-thread scheduler; its check passes on any thread here. */
    public static class WorkerScheduler {
        public void checkOnWorkerThread() {
        }
    }
}
