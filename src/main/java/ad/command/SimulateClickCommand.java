package ad.command;

import app.coroutine.CoroutineSingletons;
import app.repository.holder.VisibilityChanger;
import app.link.MainThread;
import app.coroutine.scope.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.coroutine.core.Continuation2;
import app.coroutine.internal.SuspendLambda;
import ads.element.AdElement;
import app.result.ResultUtils;

/**
 * Finds the ad by adId and, when it is a VisibilityChanger, posts a ClickTask of kind 1 that hands
 * it element.
 */
public final class SimulateClickCommand extends SuspendLambda implements Function2 {
    public final ad.command.AdManager controller;

    public final String adId;
    public final AdElement element;

    public SimulateClickCommand(ad.command.AdManager controller, String adId, Continuation2 continuation,AdElement element) {
        super(2, continuation);
        this.controller = controller;
        this.adId = adId;
        this.element = element;
    }


    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
          // element is carried into each new instance.
          AdElement element = this.element;
        return new ad.command.SimulateClickCommand(controller, adId, continuation,element);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((ad.command.SimulateClickCommand) create((CoroutineScope) coroutineScope, (Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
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
          // ClickTask kind 1 casts the argument to AdElement. element is passed through unchanged,
          // null included.
          MainThread.post(new ClickTask(adUnit,element,1));
        }


        return Unit.INSTANCE;
    }
}
