// Stand-in for IAB OMID's media Position (Appodeal's build).
package com.iab.omid.library.appodeal.adsession.media;

public enum Position {
    STANDALONE
}
