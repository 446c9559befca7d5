// Stand-in for AdSession from the OM SDK: members only where callers use them; nothing shown, nothing recorded.
package com.iab.omid.library.appodeal.adsession;

public class AdSession {
    public void finish() {
    }

    public void error(ErrorType type, String message) {
    }
}
