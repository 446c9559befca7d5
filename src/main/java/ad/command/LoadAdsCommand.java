/*
 * Coroutine step that prepares an AdManager's current phase for loading. It fails the manager when
 * the phase has no ads; otherwise, depending on the manager's LoadState, it either starts the
 * loader or fills the manager's supportedAds, extraAds and methodEvents lists from the phase's
 * ads, fallback ads and method parameters. It never suspends and always returns Unit.
 */
package ad.command;

import adparams.ErrorInfo;
import adparams.AdMethodParams;
import ads.render.MethodEventHandler;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.result.ResultUtils;

public final class LoadAdsCommand extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdManager controller;

    public LoadAdsCommand(AdManager controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ad.command.LoadAdsCommand(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((ad.command.LoadAdsCommand) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);

        AdManager controller = this.controller;

             ArrayList normalAds = controller.currentPhase().parts.ads;

        if (normalAds.isEmpty()) {

            // An empty ads list fails before the load state is consulted.
            controller.fail(new ErrorInfo("AdPhase does not contain any ads part"));
        }

        else {
            AdManager.LoadState state = controller.state;

            // If neither state.c() nor state.g() holds, nothing happens; the loader is called only
            // when state.d(true) also returns true.
            if (state.c()) {
                 if (state.d(true)) controller.loader.load(controller);

            }

            else if (state.g()) {

                CopyOnWriteArrayList supportedAds = controller.supportedAds;
                // Filtered ads are appended, so entries already in supportedAds stay and count
                // toward the emptiness check below.
                supportedAds.addAll(controller.filter(normalAds, new AdUnitHelper(controller,0)));

                if (supportedAds.isEmpty()) {

                    controller.fail(new ErrorInfo("No supported ads found for the given parameters"));
                }

                else {
                    //add fallback ads
                    ArrayList fallbackAds = controller.currentPhase().parts.fallbackAds;
                    // Fallback ads go through AdUnitHelper kind 1 rather than 0, and are added
                    // only after at least one supported ad exists.
                    controller.extraAds.addAll(controller.filter(fallbackAds, new AdUnitHelper(controller,1)));

                    ArrayList<AdMethodParams> methodParams = controller.currentPhase().parts.methodParams;
                    CopyOnWriteArrayList<MethodEventHandler> methodEvents = controller.methodEvents;

                    // Handlers are collected first and added with one addAll, so the
                    // CopyOnWriteArrayList copies its array once rather than once per handler;
                    // collectionSizeOrDefault gives the list's own size as the capacity.
                    ArrayList<MethodEventHandler> outHandlers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(methodParams, 10));
                    {
                        for (AdMethodParams methodParam : methodParams) {
                            outHandlers.add(new MethodEventHandler(methodParam, controller.resolveAd(methodParam.adType)));
                        }
                    }

                    methodEvents.addAll(outHandlers);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
