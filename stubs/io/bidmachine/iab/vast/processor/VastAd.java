// Stand-in for BidMachine's parsed VAST ad; only its verification list (l) is read.
package io.bidmachine.iab.vast.processor;

import java.util.ArrayList;

public class VastAd {
    public ArrayList l;
}
