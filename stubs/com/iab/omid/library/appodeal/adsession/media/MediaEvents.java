// Stand-in for IAB OMID's MediaEvents (Appodeal's build): reports nothing.
package com.iab.omid.library.appodeal.adsession.media;

import com.iab.omid.library.appodeal.adsession.AdSession;

/**
 * Every media event here is dropped, unlike OMID, which reports each to its session.
 */
public class MediaEvents {
    public static MediaEvents createMediaEvents(AdSession session) {
        return new MediaEvents();
    }

    public void resume() {
    }

    public void pause() {
    }

    public void firstQuartile() {
    }

    public void midpoint() {
    }

    public void thirdQuartile() {
    }

    public void complete() {
    }
}
