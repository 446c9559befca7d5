// Stand-in for IAB OMID's AdEvents (Appodeal's build): reports nothing.
package com.iab.omid.library.appodeal.adsession;

import com.iab.omid.library.appodeal.adsession.media.VastProperties;

public class AdEvents {
    public static AdEvents createAdEvents(AdSession session) {
        return new AdEvents();
    }

    public void loaded() {
    }

    public void loaded(VastProperties properties) {
    }

    public void impressionOccurred() {
    }
}
