// Stand-in for IAB OMID's AdSessionConfiguration (Appodeal's build).
package com.iab.omid.library.appodeal.adsession;

public class AdSessionConfiguration {
    public boolean isNativeMediaEventsOwner() {
        return false;
    }
}
