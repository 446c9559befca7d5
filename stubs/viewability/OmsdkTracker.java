// Stand-in for OmsdkTracker from BidMachine's OM SDK tracker (renamed): members only where callers use them; nothing shown, nothing recorded.
package viewability;

import com.iab.omid.library.appodeal.adsession.AdSession;

public class OmsdkTracker {
    public Object mediaEvents;
    public Object adEvents;
    public AdSession adSession;

    public void logEvent(String event) {
    }

    public long getDestroyDelay() {
        return 0L;
    }
}
