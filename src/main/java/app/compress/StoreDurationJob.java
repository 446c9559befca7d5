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
 * Stores a duration on the activity as a coroutine step.
 */
public final class StoreDurationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Long $duration;
    public final VideoCompressActivity this$0;

    public StoreDurationJob(VideoCompressActivity activity, Long duration, Continuation c1) {
        super(2, c1);
        this.this$0 = activity;
        this.$duration = duration;
    }

    @Override
    public final Continuation create(Object obj, Continuation c1) {
        return new StoreDurationJob(this.this$0, this.$duration, c1);
    }

    @Override
    public final Object invoke(Object obj, Object obj0) {
        return ((StoreDurationJob) this.create((CoroutineScope) obj, (Continuation) obj0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // A null duration is stored as-is, which clears startTime. The write happens on whatever
        // dispatcher launched the job.
        this.this$0.startTime = this.$duration;
        return Unit.INSTANCE;
    }
}
