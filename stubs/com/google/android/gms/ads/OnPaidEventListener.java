// Stand-in for the Google Mobile Ads SDK: no ads on this machine, every load answers no fill.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
