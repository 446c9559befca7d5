// Stand-in for DelayedTaskScheduler from BidMachine SDK internals (the MRAID ad measurer, ticking while shown): members only where callers use them; nothing shown, nothing recorded.
package ads.core;

import com.iab.omid.library.appodeal.adsession.AdEvents;

public class DelayedTaskScheduler extends AdMeasurer {
    public DelayedTaskScheduler() {
        this(false);
    }

    public DelayedTaskScheduler(boolean ignoreShown) {
        super(ignoreShown);
    }

    public void tick() {
    }

    /** The markup to load; no measurement script is added here. */
    public String prepare(String adm) {
        return adm;
    }

    /** The markup to load (prepare's result). */
    public String prepareAdm(String adm) {
        return prepare(adm);
    }

    @Override
    public void onAdEventsReady(AdEvents adEvents) {
    }
}
