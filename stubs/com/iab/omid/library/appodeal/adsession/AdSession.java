// Stand-in for IAB OMID's AdSession (Appodeal's build): measures nothing on this machine.
package com.iab.omid.library.appodeal.adsession;

import android.view.View;

public class AdSession {
    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        return new AdSession();
    }

    public void registerAdView(View adView) {
    }

    public void start() {
    }

    public void finish() {
    }

    public void error(ErrorType errorType, String message) {
    }
}
