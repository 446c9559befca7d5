/*
 * Coroutine step that hides one ad unit: invokeSuspend looks the id up on the AdManager, reports a
 * missing or non-VisibilityChanger unit back to it, and otherwise posts a VisibilityTask of kind 0
 * to the main thread carrying parent and priority. invoke builds a fresh copy through create and
 * runs it, and invokeSuspend finishes without suspending, returning Unit.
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

public final class HideCommand extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ad.command.AdManager controller;

    public final String adId;
    public final AdManager parent;
    public final Integer priority;

    public HideCommand(ad.command.AdManager controller, String adId, Continuation continuation, AdManager incomingDisplay, Integer priority) {
        super(2, continuation);
        this.controller = controller;
        this.adId = adId;
        this.parent = incomingDisplay;
        this.priority = priority;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every captured field must be passed to the copy, since invoke runs the copy and not this
        // instance.
        return new ad.command.HideCommand(controller, adId, continuation,parent,priority);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((ad.command.HideCommand) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);

        Object adUnit= controller.find(adId);

        final int i = 0;

if (adUnit== null) {
    AdManager.reportMissing(controller, "hide", adId);
}

else if (!VisibilityChanger.class.isInstance(adUnit)) {
    AdManager.reportWrongType(controller, "hide", adId, "VisibilityChanger");
}

else if (VisibilityChanger.class.isInstance(adUnit)) {
    // VisibilityTask only tests priority for null, turning it into the position flag it passes to
    // applyVisibility.
    MainThread.post(new VisibilityTask(adUnit,parent,priority,i));
}

return Unit.INSTANCE;
    }
}
