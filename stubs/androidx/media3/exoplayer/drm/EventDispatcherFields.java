// Stand-in for the obfuscated static e(...) that the app's R8 build gives DrmSessionEventListener.EventDispatcher (the
// drmSessionManagerError listener call); the served library keeps it as the private lambda$drmSessionManagerError$2, reached here by reflection.
package androidx.media3.exoplayer.drm;

public final class EventDispatcherFields {
    private EventDispatcherFields() {
    }

    public static void e(DrmSessionEventListener.EventDispatcher target, DrmSessionEventListener listener, Exception error) {
        try {
            java.lang.reflect.Method method = DrmSessionEventListener.EventDispatcher.class.getDeclaredMethod(
                    "lambda$drmSessionManagerError$2", DrmSessionEventListener.class, Exception.class);
            method.setAccessible(true);
            method.invoke(target, listener, error);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
