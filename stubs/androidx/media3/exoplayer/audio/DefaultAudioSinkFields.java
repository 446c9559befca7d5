// Stand-in for the obfuscated static a(...) that the app's R8 build gives media3's DefaultAudioSink (the body of its
// releaseAudioTrackAsync background task); the served library keeps it as the private lambda$releaseAudioTrackAsync$1,
// reached here by reflection.
package androidx.media3.exoplayer.audio;

import android.media.AudioTrack;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.media3.common.util.ConditionVariable;

public final class DefaultAudioSinkFields {
    private DefaultAudioSinkFields() {
    }

    public static void a(@Nullable AudioTrack audioTrack, @Nullable AudioSink.Listener listener, @Nullable Handler listenerHandler,
            @Nullable AudioSink.AudioTrackConfig audioTrackConfig, @Nullable ConditionVariable releasedConditionVariable) {
        try {
            java.lang.reflect.Method method = DefaultAudioSink.class.getDeclaredMethod("lambda$releaseAudioTrackAsync$1",
                    AudioTrack.class, AudioSink.Listener.class, Handler.class, AudioSink.AudioTrackConfig.class, ConditionVariable.class);
            method.setAccessible(true);
            method.invoke(null, audioTrack, listener, listenerHandler, audioTrackConfig, releasedConditionVariable);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
