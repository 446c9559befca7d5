// Stand-in for the Chartboost SDK's com.chartboost.sdk.ads.Ad: no ads on this machine.
package com.chartboost.sdk.ads;

public class Ad {
}
