/*
 * Coroutine step that locks one ad unit's visibility: invokeSuspend resolves the id through the
 * AdManager, reports a missing unit or one that is not a VisibilityChanger, and otherwise posts a
 * LockTask carrying locked to the main thread. invoke runs a copy made by create, and the body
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

public final class LockVisibilityCommand extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ad.command.AdManager controller;

    public final String adId;
    public final boolean locked;

    public LockVisibilityCommand(ad.command.AdManager controller, String adId, Continuation continuation, boolean locked) {
        super(2, continuation);
        this.controller = controller;
        this.adId = adId;
        this.locked = locked;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean locked = this.locked;
        // invoke runs this copy, so any field added to the command has to be forwarded here as
        // well.
        return new ad.command.LockVisibilityCommand(controller, adId, continuation,locked);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((ad.command.LockVisibilityCommand) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);

        Object adUnit= controller.find(adId);

        if (adUnit == null) {
            AdManager.reportMissing(controller, "lockVisibility", adId);
        }

        else if (!VisibilityChanger.class.isInstance(adUnit)) {
            AdManager.reportWrongType(controller, "lockVisibility", adId, "VisibilityChanger");
        }

        else if (VisibilityChanger.class.isInstance(adUnit)) {
            // LockTask hands locked straight to setVisible and then sets initialized;
            // UnlockVisibilityCommand reverses it.
            MainThread.post(new LockTask(adUnit,locked));
        }


        return Unit.INSTANCE;
    }
}
