// Stand-in for IAB OMID's Partner (Appodeal's build).
package com.iab.omid.library.appodeal.adsession;

public class Partner {
}
