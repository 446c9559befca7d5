// Stand-in for the obfuscated static b(...) that the app's R8 build gives MediaSourceEventListener.EventDispatcher (the
// upstreamDiscarded listener call); the served library keeps it as the private lambda$upstreamDiscarded$4, reached here by reflection.
package androidx.media3.exoplayer.source;

import androidx.annotation.Nullable;

public final class EventDispatcherFields {
    private EventDispatcherFields() {
    }

    public static void b(@Nullable MediaSourceEventListener.EventDispatcher target, @Nullable MediaSourceEventListener listener,
            @Nullable MediaSource.MediaPeriodId mediaPeriodId, @Nullable MediaLoadData mediaLoadData) {
        try {
            java.lang.reflect.Method method = MediaSourceEventListener.EventDispatcher.class.getDeclaredMethod(
                    "lambda$upstreamDiscarded$4", MediaSourceEventListener.class, MediaSource.MediaPeriodId.class, MediaLoadData.class);
            method.setAccessible(true);
            method.invoke(target, listener, mediaPeriodId, mediaLoadData);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The R8 static e(...): the downstreamFormatChanged listener call (the served lambda$downstreamFormatChanged$5). */
    public static void e(MediaSourceEventListener.EventDispatcher target, MediaSourceEventListener listener,
            MediaLoadData mediaLoadData) {
        try {
            java.lang.reflect.Method method = MediaSourceEventListener.EventDispatcher.class.getDeclaredMethod(
                    "lambda$downstreamFormatChanged$5", MediaSourceEventListener.class, MediaLoadData.class);
            method.setAccessible(true);
            method.invoke(target, listener, mediaLoadData);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
