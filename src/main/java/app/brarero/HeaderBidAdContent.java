package app.brarero;

import com.explorestack.protobuf.adcom.Ad;

import ads.AdData;

/**
 * Ad data built from a header-bidding response, so isBrareRo always returns true.
 */
public final class HeaderBidAdContent extends AdData {

    public HeaderBidAdContent(Ad ad) {
        super(ad);
    }


    @Override
    public final boolean isBrareRo() {
        return true;
    }

}
