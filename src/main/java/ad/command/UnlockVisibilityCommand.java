/*
 * Coroutine step that releases one ad unit's visibility lock: the id is resolved on the AdManager,
 * a missing unit or one that is not a VisibilityChanger is reported, and otherwise DispatchTask
 * kind 1 is posted to the main thread. invoke runs a copy built by create, and invokeSuspend
 * returns Unit without suspending.
 */
package ad.command;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.repository.holder.VisibilityChanger;
import app.link.MainThread;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.result.ResultUtils;

public final class UnlockVisibilityCommand extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ad.command.AdManager controller;

    public final String adId;

    public UnlockVisibilityCommand(ad.command.AdManager controller, String adId, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.adId = adId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ad.command.UnlockVisibilityCommand(controller, adId, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((ad.command.UnlockVisibilityCommand) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);

        Object adUnit= controller.find(adId);

        final int i = 1;

        if (adUnit== null) {
            AdManager.reportMissing(controller, "unlockVisibility", adId);
        }

        else if (!VisibilityChanger.class.isInstance(adUnit)) {
            AdManager.reportWrongType(controller, "unlockVisibility", adId, "VisibilityChanger");
        }

        else if (VisibilityChanger.class.isInstance(adUnit)) {
            // DispatchTask kind 1 clears initialized and reapplies lastVisible, reversing what
            // LockTask set; nothing here checks that the unit was locked first.
            MainThread.post(new DispatchTask(adUnit, i));
        }

        return Unit.INSTANCE;
    }
}
