// Stand-in for FeatureFlags from Google measurement (gms) internals, renamed: records nothing.
package app.bridge;

public class FeatureFlags {
    public boolean isEnabled(String appId, ExperimentFlag flag) {
        return false;
    }
}
