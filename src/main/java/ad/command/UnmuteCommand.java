/*
 * Coroutine step that unmutes one ad unit: invokeSuspend resolves the id on the AdManager, reports
 * a missing or non-Mutable unit, and otherwise posts a MuteTask of kind 1 with the volume to the
 * main thread. invoke runs the copy made by create, and the body returns Unit without suspending.
 */
package ad.command;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ads.render.Mutable;
import app.link.MainThread;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.result.ResultUtils;

public final class UnmuteCommand extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ad.command.AdManager controller;

    public final String adId;
    public final Integer volume;

    public UnmuteCommand(ad.command.AdManager controller, String adId, Continuation completion, Integer volume) {
        super(2, completion);
        this.controller = controller;
        this.adId = adId;
        this.volume = volume;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // volume must be forwarded, since invoke runs this copy.
        return new ad.command.UnmuteCommand(controller, adId, continuation,volume);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((ad.command.UnmuteCommand) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);

        Object adUnit= controller.find(adId);

        final int i = 1;

        if (adUnit == null) {
            AdManager.reportMissing(controller, "unmute", adId);
        }

        else if (!Mutable.class.isInstance(adUnit)) {
            AdManager.reportWrongType(controller, "unmute", adId, "Mutable");
        }

        else if (Mutable.class.isInstance(adUnit)) {
            // MuteTask has no case 1; kind 1 reaches its default branch and calls unmute with the
            // volume, null included.
            MainThread.post(new MuteTask(adUnit,volume,i));
        }

        return Unit.INSTANCE;
    }
}
