/*
 * Coroutine step that attaches an AdElement to one ad unit: the id is resolved on the AdManager, a
 * missing unit or one that is not a VisibilityChanger is reported back to it, and otherwise a
 * ClickTask of kind 1 is posted to the main thread. invoke runs the copy built by create, and
 * invokeSuspend returns Unit without suspending.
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
import ads.element.AdElement;
import app.result.ResultUtils;

public final class SimulateClickCommand extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ad.command.AdManager controller;

    public final String adId;
    public final AdElement element;

    public SimulateClickCommand(ad.command.AdManager controller, String adId, Continuation continuation,AdElement element) {
        super(2, continuation);
        this.controller = controller;
        this.adId = adId;
        this.element = element;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
          AdElement element = this.element;
        // The element must travel with the copy, because invoke runs the copy and the posted task
        // reads element from it.
        return new ad.command.SimulateClickCommand(controller, adId, continuation,element);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((ad.command.SimulateClickCommand) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);

        Object adUnit= controller.find(adId);


        if (adUnit== null) {
            AdManager.reportMissing(controller, "simulateClick", adId);
        }


        else if (!VisibilityChanger.class.isInstance(adUnit)) {
            AdManager.reportWrongType(controller, "simulateClick", adId, "AdElement");
        }

        else if (VisibilityChanger.class.isInstance(adUnit)) {
          // ClickTask kind 1 calls setElement on the unit with this element; the element itself is
          // not checked for null here.
          MainThread.post(new ClickTask(adUnit,element,1));
        }


        return Unit.INSTANCE;
    }
}
