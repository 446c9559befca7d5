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
 * Finds the ad by adId and, when it is Mutable, posts a MuteTask of kind 0 that calls mute with
 * volume.
 */
public final class MuteCommand extends SuspendLambda implements Function2 {

    public final ad.command.AdManager controller;

    public final String adId;
    public final Integer volume;

    public MuteCommand(ad.command.AdManager controller, String adId, Continuation2 continuation, Integer volume) {
        super(2, continuation);
        this.controller = controller;
        this.adId = adId;
        this.volume = volume;
    }


    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ad.command.MuteCommand(controller, adId, continuation,volume);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((ad.command.MuteCommand) create((CoroutineScope) coroutineScope, (Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);

        Object adUnit= controller.find(adId);

        final int i = 0;

        // For a missing or wrong-typed ad, the problem is reported and nothing is posted.
        if (adUnit== null) {
            AdManager.reportMissing(controller, "mute", adId);
        }

        else if (!Mutable.class.isInstance(adUnit)) {
            AdManager.reportWrongType(controller, "mute", adId, "Mutable");
        }

        else if (Mutable.class.isInstance(adUnit)) {
            MainThread.post(new MuteTask(adUnit,volume,i));
        }

        return Unit.INSTANCE;
    }
}
