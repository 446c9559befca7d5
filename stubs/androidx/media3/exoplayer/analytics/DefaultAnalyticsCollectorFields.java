// Stand-in for the obfuscated static Q() that the app's R8 build gives DefaultAnalyticsCollector (the release lambda); the served
// library keeps it as the private releaseInternal(), reached here by reflection.
package androidx.media3.exoplayer.analytics;

public final class DefaultAnalyticsCollectorFields {
    private DefaultAnalyticsCollectorFields() {
    }

    public static void Q(@androidx.annotation.Nullable DefaultAnalyticsCollector target) {
        try {
            java.lang.reflect.Method method = DefaultAnalyticsCollector.class.getDeclaredMethod("releaseInternal");
            method.setAccessible(true);
            method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
