// Stand-in for IAB OMID's AdSessionContext (Appodeal's build).
package com.iab.omid.library.appodeal.adsession;

public class AdSessionContext {
}
