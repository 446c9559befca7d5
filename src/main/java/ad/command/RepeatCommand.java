/*
 * Coroutine step that repeats one ad unit: invokeSuspend finds the id on the AdManager, reports it
 * when absent or not Repeatable, and otherwise posts DispatchTask kind 0, which calls repeat on
 * the main thread. invoke runs a copy built by create for the given continuation, and the body
 * returns Unit without suspending.
 */
package ad.command;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ads.render.Repeatable;
import app.link.MainThread;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.result.ResultUtils;

public final class RepeatCommand extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ad.command.AdManager controller;
    public final String adId;

   public RepeatCommand(ad.command.AdManager controller, String adId, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.adId = adId;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // invoke runs this copy, so any new field must be forwarded here too.
        return new ad.command.RepeatCommand(controller, adId, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((ad.command.RepeatCommand) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);

        Object adUnit= controller.find(adId);

        final int i = 0;
        // The branches are exclusive, null first and then the type check, so a unit is posted at
        // most once per run.
        if (adUnit == null) {
            AdManager.reportMissing(controller, "repeat", adId);
        } else if (!Repeatable.class.isInstance(adUnit)) {
            AdManager.reportWrongType(controller, "repeat", adId, "Repeatable");
        } else if (Repeatable.class.isInstance(adUnit)) {
            MainThread.post(new DispatchTask(adUnit,i));
        }

       return Unit.INSTANCE;
    }
}
