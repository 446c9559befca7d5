/*
 * Coroutine step that starts one ad unit: invokeSuspend resolves the id on the AdManager, reports
 * a missing or non-Startable unit, and otherwise posts ClickTask kind 2 with the reason to the
 * main thread. invoke runs a copy created by create, and the body returns Unit without suspending.
 */
package ad.command;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ads.render.Startable;
import app.link.MainThread;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.result.ResultUtils;

public final class StartCommand extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ad.command.AdManager controller;

    public final String adId;
    public final String reason;

    public StartCommand(ad.command.AdManager controller, String adId, Continuation completion,String reason) {
        super(2, completion);
        this.controller = controller;
        this.adId = adId;
        this.reason = reason;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String reason = this.reason;
        // reason has to be forwarded, since invoke runs this copy.
        return new ad.command.StartCommand(controller, adId, continuation,reason);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((ad.command.StartCommand) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);

        Object adUnit= controller.find(adId);

        if (adUnit == null) {
            AdManager.reportMissing(controller, "start", adId);
        }

        else if (!Startable.class.isInstance(adUnit)) {
            AdManager.reportWrongType(controller, "start", adId, "Startable");
        }

        else if (Startable.class.isInstance(adUnit)) {
            // ClickTask has no case 2, so kind 2 falls to its default branch, which casts the
            // argument to String and calls start with it.
            MainThread.post(new ClickTask(adUnit,reason,2));
        }

        return Unit.INSTANCE;
    }
}
