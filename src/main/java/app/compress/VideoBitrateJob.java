/*
 * Coroutine body that reads a video's bitrate through MediaMetadataRetriever and returns it
 * divided by 1000 as a Long. invokeSuspend points the retriever at the context and Uri, parses the
 * bitrate metadata, and releases the retriever through finally. Missing or non-numeric metadata,
 * or any Exception while reading, yields null. A Throwable that escapes the inner handling is
 * rethrown unchanged through sneakyThrow.
 */
package app.compress;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import app.result.ResultUtils;

public final class VideoBitrateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final Uri $videoUri;

    public VideoBitrateJob(Context context, Uri uri, Continuation c1) {
        super(2, c1);
        this.$context = context;
        this.$videoUri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation c1) {
        return new VideoBitrateJob(this.$context, this.$videoUri, c1);
    }

    @Override
    public final Object invoke(Object obj, Object obj0) {
        return ((VideoBitrateJob) this.create((CoroutineScope) obj, (Continuation) obj0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Context context = this.$context;
            Uri videoUri = this.$videoUri;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(obj);
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(context, videoUri);
                String s = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                Long value = s == null ? null : StringsKt.toLongOrNull(s);
                // Integer division truncates, so a metadata value of 1,536,999 gives 1536.
                Long result = value == null ? null : new Long(value / 1000);
                return result;
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            } finally {
                // Runs after both the return and the catch, so the retriever is released even when
                // setDataSource fails.
                mediaMetadataRetriever.release();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception (e.g. from release()) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
