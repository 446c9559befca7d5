// Stand-in for the obfuscated static a() that the app's R8 build gives InvalidationTracker (the auto-close callback); the served
// library keeps it as the private onAutoCloseCallback(), reached here by reflection.
package androidx.room;

public final class InvalidationTrackerFields {
    private InvalidationTrackerFields() {
    }

    public static void a(@androidx.annotation.Nullable InvalidationTracker target) {
        try {
            java.lang.reflect.Method method = InvalidationTracker.class.getDeclaredMethod("onAutoCloseCallback");
            method.setAccessible(true);
            method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
