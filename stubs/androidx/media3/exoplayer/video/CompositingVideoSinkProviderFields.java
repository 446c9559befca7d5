// Stand-in for the obfuscated static a() that the app's R8 build gives CompositingVideoSinkProvider (the flush lambda); the served
// library keeps it as the private flushInternal(), reached here by reflection.
package androidx.media3.exoplayer.video;

public final class CompositingVideoSinkProviderFields {
    private CompositingVideoSinkProviderFields() {
    }

    public static void a(@androidx.annotation.Nullable CompositingVideoSinkProvider target) {
        try {
            java.lang.reflect.Method method = CompositingVideoSinkProvider.class.getDeclaredMethod("flushInternal");
            method.setAccessible(true);
            method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
