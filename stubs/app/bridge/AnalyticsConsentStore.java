// Stand-in for AnalyticsConsentStore from Google measurement (gms) internals, renamed: records nothing.
package app.bridge;

public class AnalyticsConsentStore {
    public final InstanceIdPreference instanceIdPreference = new InstanceIdPreference();

    /** The store's preferences (nothing is ever granted or stored by the SDK here). */
    public android.content.SharedPreferences sharedPreferences() {
        return appcontext.AppContextHolder.getContext().getSharedPreferences("analytics_consent", 0);
    }

    /** {@link #sharedPreferences()}, as the image browser's persisted flags name it. */
    public android.content.SharedPreferences preferences() {
        return sharedPreferences();
    }

    public ConsentSettings getConsentSettings() {
        return new ConsentSettings();
    }

    /** Consent is never granted here. */
    public static class ConsentSettings {
        public boolean isGranted(ConsentType type) {
            return false;
        }
    }

    public static class InstanceIdPreference {
        public void store(String value) {
        }
    }
}
