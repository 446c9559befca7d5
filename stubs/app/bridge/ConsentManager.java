// Stand-in for ConsentManager from Google measurement (gms) internals, renamed: records nothing.
package app.bridge;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class ConsentManager {
    public FeatureFlags featureFlags = new FeatureFlags();
    public ConsentState logger = new ConsentState();
    public Clock clock = DefaultClock.getInstance();
    public AnalyticsConsentStore settings;
    public ConsentManagerHolder identity;
    public BatchDispatcher dispatcher;

    public final measurement.ServiceConnector connector = new measurement.ServiceConnector();

    public measurement.ServiceConnector serviceConnector() {
        return connector;
    }

    public static void ensureActive(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void verifyReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void verifyInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void verifyEnabled(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
