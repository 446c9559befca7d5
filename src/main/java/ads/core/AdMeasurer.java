package ads.core;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.iab.omid.library.appodeal.adsession.AdEvents;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.AdSessionConfiguration;
import com.iab.omid.library.appodeal.adsession.AdSessionContext;
import com.iab.omid.library.appodeal.adsession.ErrorType;
import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

import common.DialogContextFinder;
import logging.Logger2;

import iab.IabError;


import app.runner.TaskRunnable;

import tracking.MeasurementListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each callback is posted through DialogContextFinder instead of doing its work inline.
 */
public abstract class AdMeasurer implements MeasurementListener {

    public final AtomicBoolean shownFlag;
    public final AtomicBoolean measuredFlag;

    public final boolean ignoreShown;
    public AdSession session;

    public AdEvents adEvents;
    public MediaEvents mediaEvents;

    public WeakReference adViewReference;

    public AdMeasurer(boolean ignoreShown) {
        this.ignoreShown = ignoreShown;
        shownFlag = new AtomicBoolean(false);
        measuredFlag = new AtomicBoolean(false);
    }

    @Override
    public final void onAdError(IabError error) {
        // Every error is reported as ErrorType.GENERIC; the IabError contributes only its message.
        ErrorType type = ErrorType.GENERIC;
        DialogContextFinder.post(new TaskRunnable(this, type, 16, error.message));
    }

    @Override
    public final void onAdShown() {
        // With ignoreShown set, shown events are dropped entirely and shownFlag stays false.
        if (ignoreShown) {
            return;
        }
        // compareAndSet lets only the first onAdShown per instance post, even across threads.
        if (shownFlag.compareAndSet(false, true)) {
            DialogContextFinder.post(new Dispatchers(this, 2));
        }
    }

    @Override
    public final void onAdViewReady(ViewGroup adView) {
        DialogContextFinder.post(new Dispatchers(this, adView, 15));
    }

    @Override
    public final void onAdClicked() {
        DialogContextFinder.post(new Dispatchers(this, 3));
    }

    @Override
    public final void onWebViewReady(WebView webView) {
        // do nothing
    }

    public final void prepareAdSession(AdSessionConfiguration sessionConfiguration,
                                       AdSessionContext sessionContext) {
        try {
            session = AdSession.createAdSession(sessionConfiguration, sessionContext);
            adEvents = AdEvents.createAdEvents(session);
            // mediaEvents stays null unless the configuration owns native media events, so
            // subclasses must check it before use.
            if (sessionConfiguration.isNativeMediaEventsOwner()) {
                mediaEvents = MediaEvents.createMediaEvents(session);
            }
            // A view stored before the session existed is registered here, ahead of start(). The
            // reference is cleared either way, so it is never registered twice.
            if (adViewReference != null) {
                View adView = (View) adViewReference.get();
                if (adView != null) {
                    session.registerAdView(adView);
                    log("registerAdView");
                }
                adViewReference = null;
            }
            session.start();
            onAdEventsReady(adEvents);
            log("prepareAdSession");
        } catch (Throwable t) {
            Logger2.logError(t);
        }
    }

    public abstract void onAdEventsReady(AdEvents adEvents);

    public final void release() {
        DialogContextFinder.post(new Dispatchers(this, 1));
    }

    public static void log(String message) {
        Logger2.log("AdMeasurer", message);
    }

}
