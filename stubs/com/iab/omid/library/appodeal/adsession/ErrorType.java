// Stand-in for IAB OMID's ErrorType (Appodeal's build).
package com.iab.omid.library.appodeal.adsession;

public enum ErrorType {
    GENERIC, VIDEO
}
