/*
 * Forwards each request outcome to its ad, but only for the request the ad currently holds. Every
 * callback compares by reference with the ad's adRequest field, so events from a replaced request
 * are dropped.
 */
package io.bidmachine;

import ui.AdError2;
import requests.NetworkResult;

public final class BidMachineAdRequestListener implements AdRequest.AdRequestListener {
    public final BidMachineAd ad;

    public BidMachineAdRequestListener(BidMachineAd bidMachineAd) {
        this.ad = bidMachineAd;
    }

    @Override
    public final void onRequestExpired(AdRequest adRequest) {
        BidMachineAd bidMachineAd = this.ad;
        // The comparison is by reference, not equals, so a different request with equal content is
        // still ignored.
        if (adRequest == bidMachineAd.adRequest) {
            bidMachineAd.adProcessCallback.processExpired();
        }
    }

    @Override
    public final void onRequestFailed(AdRequest adRequest, AdError2 adError) {
        BidMachineAd bidMachineAd = this.ad;
        if (adRequest == bidMachineAd.adRequest) {
            bidMachineAd.processRequestFail(adError);
        }
    }

    @Override
    public final void onRequestSuccess(AdRequest adRequest, NetworkResult networkResult) {
        BidMachineAd bidMachineAd = this.ad;
        if (adRequest == bidMachineAd.adRequest) {
            bidMachineAd.processRequestSuccess(adRequest);
        }
    }
}
