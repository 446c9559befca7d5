/*
 * Coroutine step that shows one ad unit: invokeSuspend looks the id up on the AdManager, reports a
 * missing unit or one that is not a VisibilityChanger, and otherwise posts a VisibilityTask of
 * kind 1 with parent and priority to the main thread. invoke runs a copy made by create, and the
 * body returns Unit without suspending.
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

public final class ShowCommand extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ad.command.AdManager controller;

    public final String adId;
    public final AdManager parent;
    public final Integer priority;

    public ShowCommand(ad.command.AdManager controller, String adId, Continuation completion, AdManager parent, Integer priority) {
        super(2, completion);
        this.controller = controller;
        this.adId = adId;
        this.parent = parent;
        this.priority = priority;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // invoke runs this copy, so parent and priority must be forwarded here.
        return new ad.command.ShowCommand(controller, adId, continuation,parent,priority);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
   return ((ad.command.ShowCommand) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);

        Object adUnit= controller.find(adId);


        if (adUnit== null) {
            AdManager.reportMissing(controller, "show", adId);
        }

        else if (!VisibilityChanger.class.isInstance(adUnit)) {
            AdManager.reportWrongType(controller, "show", adId, "VisibilityChanger");
        }

        else if (VisibilityChanger.class.isInstance(adUnit)) {
            // Kind 1 takes VisibilityTask's default branch, which calls applyVisibility with true
            // and a ControlTask of kind 3; HideCommand posts kind 0 instead.
            MainThread.post(new VisibilityTask(adUnit,parent,priority,1));
        }
       return Unit.INSTANCE;
    }
}
