// Stand-in for the AppLovin MAX SDK's MaxAd: no ads on this machine, so no instance is ever made.
package com.applovin.mediation;

public interface MaxAd {
    double getRevenue();

    MaxAdFormat getFormat();
}
