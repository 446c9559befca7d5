// Stand-in for BidMachine's loaded VAST ad data (renamed app.adevents.AdLoader2): its parsed VAST ad and skip offset.
package app.adevents;

import io.bidmachine.iab.vast.processor.VastAd;

public class AdLoader2 {
    public VastAd vastAd;
    public Float skipOffset;
}
