// Stand-in for the obfuscated static d(long) that the app's R8 build gives PreloadMediaSource (the body of preload's posted
// task); the served library keeps it as the private lambda$preload$0, reached here by reflection.
package androidx.media3.exoplayer.source.preload;

public final class PreloadMediaSourceFields {
    private PreloadMediaSourceFields() {
    }

    public static void d(PreloadMediaSource target, long startPositionUs) {
        try {
            java.lang.reflect.Method method = PreloadMediaSource.class.getDeclaredMethod("lambda$preload$0", long.class);
            method.setAccessible(true);
            method.invoke(target, startPositionUs);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
