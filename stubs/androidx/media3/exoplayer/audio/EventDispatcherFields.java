// Stand-in for the obfuscated static e(long) that the app's R8 build gives AudioRendererEventListener.EventDispatcher (the
// positionAdvancing listener call); the served library keeps it as the private lambda$positionAdvancing$3, reached here by reflection.
package androidx.media3.exoplayer.audio;

public final class EventDispatcherFields {
    private EventDispatcherFields() {
    }

    /** The R8 static a(boolean): the skipSilenceEnabledChanged listener call (the served lambda$skipSilenceEnabledChanged$7). */
    public static void a(@androidx.annotation.Nullable AudioRendererEventListener.EventDispatcher target, boolean skipSilenceEnabled) {
        try {
            java.lang.reflect.Method method = AudioRendererEventListener.EventDispatcher.class
                    .getDeclaredMethod("lambda$skipSilenceEnabledChanged$7", boolean.class);
            method.setAccessible(true);
            method.invoke(target, skipSilenceEnabled);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void e(AudioRendererEventListener.EventDispatcher target, long playoutStartSystemTimeMs) {
        try {
            java.lang.reflect.Method method = AudioRendererEventListener.EventDispatcher.class
                    .getDeclaredMethod("lambda$positionAdvancing$3", long.class);
            method.setAccessible(true);
            method.invoke(target, playoutStartSystemTimeMs);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The R8 static h(Format, DecoderReuseEvaluation): the inputFormatChanged listener call (the served lambda$inputFormatChanged$2). */
    public static void h(AudioRendererEventListener.EventDispatcher target, androidx.media3.common.Format format,
            @androidx.annotation.Nullable androidx.media3.exoplayer.DecoderReuseEvaluation decoderReuseEvaluation) {
        try {
            java.lang.reflect.Method method = AudioRendererEventListener.EventDispatcher.class.getDeclaredMethod(
                    "lambda$inputFormatChanged$2", androidx.media3.common.Format.class,
                    androidx.media3.exoplayer.DecoderReuseEvaluation.class);
            method.setAccessible(true);
            method.invoke(target, format, decoderReuseEvaluation);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
