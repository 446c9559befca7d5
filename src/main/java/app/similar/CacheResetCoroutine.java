/*
 * A coroutine body that replaces the contents of the four shared SimilarGroupManager collections
 * with those held by a SimilarGroupState snapshot. create gives each new continuation its own
 * instance carrying the same snapshot. invoke builds that instance and runs invokeSuspend at once,
 * which finishes without suspending and returns Unit.
 */
package app.similar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CacheResetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final SimilarGroupState snapshot;

    public CacheResetCoroutine(SimilarGroupState snapshot, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.snapshot = snapshot;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new CacheResetCoroutine(this.snapshot, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CacheResetCoroutine) this.create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This check runs before any collection is touched, so if it throws, the shared groups
        // keep their previous contents.
        app.result.ResultUtils.throwOnFailure(obj);
        // Each collection is cleared before it is refilled, so afterwards it matches the snapshot
        // exactly instead of merging with groups from an earlier load.
        SimilarGroupManager.groups.clear();
        SimilarGroupManager.defaultSimilarGroups.clear();
        SimilarGroupManager.duplicateGroups.clear();
        SimilarGroupManager.levelByImageId.clear();
        SimilarGroupManager.groups.addAll(this.snapshot.allSimilarGroups);
        SimilarGroupManager.defaultSimilarGroups.addAll(this.snapshot.defaultSimilarGroups);
        SimilarGroupManager.duplicateGroups.addAll(this.snapshot.duplicateGroups);
        SimilarGroupManager.levelByImageId.putAll(this.snapshot.levelByImageId);
        return Unit.INSTANCE;
    }
}
