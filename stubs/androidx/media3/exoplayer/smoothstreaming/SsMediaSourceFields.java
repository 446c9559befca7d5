// Stand-in for the obfuscated static a() that the app's R8 build gives SsMediaSource (the manifest refresh lambda); the served
// library keeps it as the private startLoadingManifest(), reached here by reflection.
package androidx.media3.exoplayer.smoothstreaming;

public final class SsMediaSourceFields {
    private SsMediaSourceFields() {
    }

    public static void a(@androidx.annotation.Nullable SsMediaSource target) {
        try {
            java.lang.reflect.Method method = SsMediaSource.class.getDeclaredMethod("startLoadingManifest");
            method.setAccessible(true);
            method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
