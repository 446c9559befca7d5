/*
 * Refills the four shared SimilarGroupManager collections from a snapshot, just as the reset
 * coroutine does, and then may announce the result on the default EventBus. The busy and cancelled
 * flags act as one-shot latches. A SimilarItemsEvent or a DuplicateItemsEvent is posted only the
 * first time its group list is non-empty while its flag is still false.
 */
package app.similar;

import android.util.Log;

import app.cleaner.event.DuplicateItemsEvent;
import app.cleaner.event.SimilarItemsEvent;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class LoadEventCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final SimilarGroupState snapshot;

    public LoadEventCoroutine(SimilarGroupState snapshot, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.snapshot = snapshot;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new LoadEventCoroutine(this.snapshot, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadEventCoroutine) this.create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.result.ResultUtils.throwOnFailure(obj);
        // The collections are cleared first, so the size checks below see only the snapshot's
        // groups and not leftovers.
        SimilarGroupManager.groups.clear();
        SimilarGroupManager.defaultSimilarGroups.clear();
        SimilarGroupManager.duplicateGroups.clear();
        SimilarGroupManager.levelByImageId.clear();
        SimilarGroupManager.groups.addAll(this.snapshot.allSimilarGroups);
        SimilarGroupManager.defaultSimilarGroups.addAll(this.snapshot.defaultSimilarGroups);
        SimilarGroupManager.duplicateGroups.addAll(this.snapshot.duplicateGroups);
        SimilarGroupManager.levelByImageId.putAll(this.snapshot.levelByImageId);
        // The first refill that has at least one default similar group sets busy and posts every
        // group flattened into one list; for example, [[a,b],[c]] is posted as [a,b,c]. Later runs
        // skip this post until busy is reset somewhere else.
        if (!SimilarGroupManager.busy && SimilarGroupManager.defaultSimilarGroups.size() > 0) {
            SimilarGroupManager.busy = true;
            Log.e("alexr", "SimilarLoadEvent" + SimilarGroupManager.defaultSimilarGroups.size());
            org.greenrobot.eventbus.EventBus.getDefault().post(new SimilarItemsEvent(CollectionsKt.flatten(SimilarGroupManager.defaultSimilarGroups)));
        }
        // cancelled latches the duplicate event independently of busy, so a single run can post
        // both events, one of them, or neither.
        if (!SimilarGroupManager.cancelled && SimilarGroupManager.duplicateGroups.size() > 0) {
            SimilarGroupManager.cancelled = true;
            Log.e("alexr", "DuplicateLoadEvent" + SimilarGroupManager.duplicateGroups.size());
            org.greenrobot.eventbus.EventBus.getDefault().post(new DuplicateItemsEvent(CollectionsKt.flatten(SimilarGroupManager.duplicateGroups)));
        }
        return Unit.INSTANCE;
    }
}
