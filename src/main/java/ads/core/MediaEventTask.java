/*
 * Forwards one OMID video milestone to a session's MediaEvents: mode 0 is resume, 1 first
 * quartile, 2 midpoint, 3 third quartile, and any other value completion. Each path does nothing
 * when the session has no MediaEvents, logs the event name after a successful call, and logs and
 * swallows any throwable. The completion path first uses the session's measuredFlag to post a
 * RendererTask.
 */
package ads.core;

import app.common.DialogContextFinder;
import logging.Logger2;
import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

public final class MediaEventTask implements Runnable {

    public final OmidAdSession session;
    /**
     * Chooses the milestone; every value above 3 means completion.
     */
    public final int switching_field;

    public MediaEventTask(OmidAdSession session, int mode) {
        this.switching_field = mode;
        this.session = session;
    }

    @Override
    public final void run() {

        int i = this.switching_field;
        // Typed as AdMeasurer because mediaEvents, measuredFlag and log are all reached through
        // that class.
        AdMeasurer adMeasurer = this.session;
        switch (i) {
            case 0: {

                try {
                    MediaEvents mediaEvents = adMeasurer.mediaEvents;

                    // A null MediaEvents makes the call a no-op; the milestone is dropped, not
                    // queued.
                    if (mediaEvents == null) {
                        return;
                    }
                    mediaEvents.resume();
                    AdMeasurer.log("onMediaResumed");
                } catch (Throwable th) {
                    Logger2.logError(th);
                }
                return;
            }
            case 1: {

                try {
                    MediaEvents mediaEvents = adMeasurer.mediaEvents;

                    if (mediaEvents == null) {
                        return;
                    }
                    mediaEvents.firstQuartile();
                    AdMeasurer.log("onMediaFirstQuartile");
                } catch (Throwable th) {
                    Logger2.logError(th);
                }
                return;
            }
            case 2: {

                try {
                    MediaEvents mediaEvents = adMeasurer.mediaEvents;

                    if (mediaEvents == null) {
                        return;
                    }
                    mediaEvents.midpoint();
                    AdMeasurer.log("onMediaMidpoint");
                } catch (Throwable th) {
                    Logger2.logError(th);
                }
                return;
            }
            case 3: {

                try {
                    MediaEvents mediaEvents = adMeasurer.mediaEvents;

                    if (mediaEvents == null) {
                        return;
                    }
                    mediaEvents.thirdQuartile();
                    AdMeasurer.log("onMediaThirdQuartile");
                } catch (Throwable th) {
                    Logger2.logError(th);
                }
                return;
            }
            default: {

                try {
                    // compareAndSet succeeds only for the caller that finds the flag false, so
                    // repeated completions post the RendererTask once. It runs before the null
                    // check, so it happens even without MediaEvents.
                    boolean compareAndSet = adMeasurer.measuredFlag.compareAndSet(false, true);
                    if (compareAndSet) {
                        DialogContextFinder.post((Runnable) new RendererTask(adMeasurer, 0));
                    }

                    MediaEvents mediaEvents = adMeasurer.mediaEvents;

                    if (mediaEvents == null) {
                        return;
                    }

                    mediaEvents.complete();
                    AdMeasurer.log("onMediaCompleted");
                } catch (Throwable th) {
                    Logger2.logError(th);
                }
            }
        }
    }

}
