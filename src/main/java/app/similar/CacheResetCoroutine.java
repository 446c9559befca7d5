package app.similar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Same reset as LoadEventCoroutine, but posts no events and leaves the busy and cancelled latches
 * untouched.
 */
public final class CacheResetCoroutine extends tj.i_2 implements Function2 {

    public final StateTask snapshot;

    public CacheResetCoroutine(StateTask snapshot, rj.a_2 completion) {
        super(2, completion);
        this.snapshot = snapshot;
    }

    @Override
    public final rj.a_2 create(Object value, rj.a_2 completion) {
        return new CacheResetCoroutine(this.snapshot, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CacheResetCoroutine) this.create((ik.c0_2) p1, (rj.a_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c7.f_2.y(obj);
        // Clearing first makes the state an exact copy of the snapshot; putAll on levelByImageId
        // would otherwise keep keys the snapshot lacks.
        SimilarGroupManager.groups.clear();
        SimilarGroupManager.dismissedGroups.clear();
        SimilarGroupManager.savedGroups.clear();
        SimilarGroupManager.levelByImageId.clear();
        SimilarGroupManager.groups.addAll(this.snapshot.allSimilarGroups);
        SimilarGroupManager.dismissedGroups.addAll(this.snapshot.defaultSimilarGroups);
        SimilarGroupManager.savedGroups.addAll(this.snapshot.duplicateGroups);
        SimilarGroupManager.levelByImageId.putAll(this.snapshot.levelByImageId);
        return Unit.INSTANCE;
    }
}
