/*
 * Coroutine step that schedules a timed action on one ad unit: the id is resolved on the
 * AdManager, a missing or non-Schedulable unit is reported, and otherwise a ScheduleTask carrying
 * delayMillis is posted to the main thread. invoke runs the copy produced by create, and
 * invokeSuspend returns Unit without suspending.
 */
package ad.command;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ads.render.Schedulable;
import app.link.MainThread;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.result.ResultUtils;

public final class ScheduleCommand extends SuspendLambda implements Function2<Object, Object, Object> {

    public final long delayMillis;
        public final ad.command.AdManager controller;

        public final String adId;

    public ScheduleCommand(ad.command.AdManager controller, String adId, Continuation completion, long delayMillis) {
        super(2, completion);
        this.controller = controller;
        this.adId = adId;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        long j = this.delayMillis;
        // delayMillis must be forwarded, since invoke works on this copy rather than on the
        // original.
        return new ad.command.ScheduleCommand(controller, adId, continuation,j);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((ad.command.ScheduleCommand) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

       @Override
       public final Object invokeSuspend(Object obj) {
           CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
           ResultUtils.throwOnFailure(obj);

           Object adUnit= controller.find(adId);

           if (adUnit == null) {
               AdManager.reportMissing(controller, "schedule", adId);
           }

           else if (!Schedulable.class.isInstance(adUnit)) {
               AdManager.reportWrongType(controller, "schedule", adId, "Schedule");
           }

           else if (Schedulable.class.isInstance(adUnit)) {
               // The delay is not checked here; ScheduleTask posts at once when it is zero or
               // negative, and its cast to TimedActionController throws if the unit is only
               // Schedulable.
               MainThread.post(new ScheduleTask(adUnit,delayMillis));
           }

           return Unit.INSTANCE;
       }
   }
