// Stand-in for AppLovin SDK internals (not served): members only where callers use them; no ads, nothing recorded.
package com.applovin.impl.mediation;

public class MediationServiceImpl {
    /** Shows a mediated ad: there is none here. */
    public static void d(MediationServiceImpl service, com.applovin.impl.t2_2 ad, h_2 listener, android.app.Activity activity, com.applovin.impl.mediation.ads.a_2.a_3 callback) {
    }
}
