package app.compress;

import com.torreno.cleaner.compressvideo.VideoCompressActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.result.ResultUtils;

/**
 * Stores the source bitrate on the activity as a coroutine step.
 */
public final class StoreBitrateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Long $bitrate;
    public final VideoCompressActivity this$0;

    public StoreBitrateJob(VideoCompressActivity activity, Long bitrate, Continuation c1) {
        super(2, c1);
        this.this$0 = activity;
        this.$bitrate = bitrate;
    }

    @Override
    public final Continuation create(Object obj, Continuation c1) {
        return new StoreBitrateJob(this.this$0, this.$bitrate, c1);
    }

    @Override
    public final Object invoke(Object obj, Object obj0) {
        return ((StoreBitrateJob) this.create((CoroutineScope) obj, (Continuation) obj0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // A null bitrate is stored as-is, which clears sourceBitrate. The write happens on whatever
        // dispatcher launched the job.
        this.this$0.sourceBitrate = this.$bitrate;
        return Unit.INSTANCE;
    }
}
