package ad.command;

import app.coroutine.CoroutineSingletons;
import ads.render.Mutable;
import app.link.MainThread;
import app.coroutine.scope.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.coroutine.core.Continuation2;
import app.coroutine.internal.SuspendLambda;
import app.result.ResultUtils;

/**
 * Finds the ad by adId and, when it is Mutable, posts a MuteTask of kind 1 that calls unmute with
 * volume.
 */
public final class UnmuteCommand extends SuspendLambda implements Function2 {

    public final ad.command.AdManager controller;

    public final String adId;
    public final Integer volume;

    public UnmuteCommand(ad.command.AdManager controller, String adId, Continuation2 completion, Integer volume) {
        super(2, completion);
        this.controller = controller;
        this.adId = adId;
        this.volume = volume;
    }


    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ad.command.UnmuteCommand(controller, adId, continuation,volume);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((ad.command.UnmuteCommand) create((CoroutineScope) coroutineScope, (Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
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
            // volume is passed unchanged, null included. MuteTask treats every kind other than 0
            // as unmute.
            MainThread.post(new MuteTask(adUnit,volume,i));
        }

        return Unit.INSTANCE;
    }
}
