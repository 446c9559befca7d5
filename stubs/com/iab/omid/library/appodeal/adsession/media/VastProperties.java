// Stand-in for IAB OMID's VastProperties (Appodeal's build).
package com.iab.omid.library.appodeal.adsession.media;

/**
 * Both factories ignore their arguments, unlike OMID, which keeps skip offset, autoplay and
 * position.
 */
public class VastProperties {
    public static VastProperties createVastPropertiesForSkippableMedia(float skipOffset, boolean autoPlay, Position position) {
        return new VastProperties();
    }

    public static VastProperties createVastPropertiesForNonSkippableMedia(boolean autoPlay, Position position) {
        return new VastProperties();
    }
}
