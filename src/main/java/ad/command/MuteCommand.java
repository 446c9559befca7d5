/*
 * Coroutine step that mutes one ad unit: the id is resolved on the AdManager, a missing or
 * non-Mutable unit is reported back to it, and otherwise a MuteTask of kind 0 is posted to the
 * main thread with the volume. invoke runs the copy made by create, and invokeSuspend returns Unit
 * without suspending.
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

public final class MuteCommand extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ad.command.AdManager controller;

    public final String adId;
    public final Integer volume;

    public MuteCommand(ad.command.AdManager controller, String adId, Continuation continuation, Integer volume) {
        super(2, continuation);
        this.controller = controller;
        this.adId = adId;
        this.volume = volume;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy must carry volume, since the posted task reads it from the instance invoke
        // created.
        return new ad.command.MuteCommand(controller, adId, continuation,volume);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((ad.command.MuteCommand) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);

        Object adUnit= controller.find(adId);

        final int i = 0;

        if (adUnit== null) {
            AdManager.reportMissing(controller, "mute", adId);
        }

        else if (!Mutable.class.isInstance(adUnit)) {
            AdManager.reportWrongType(controller, "mute", adId, "Mutable");
        }

        else if (Mutable.class.isInstance(adUnit)) {
            // volume is an Integer passed through unchanged, so a null here reaches mute as null.
            MainThread.post(new MuteTask(adUnit,volume,i));
        }

        return Unit.INSTANCE;
    }
}
