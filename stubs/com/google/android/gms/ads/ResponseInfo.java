// Stand-in for the Google Mobile Ads SDK: no ads on this machine, every load answers no fill.
package com.google.android.gms.ads;

public final class ResponseInfo {
    @Override
    public String toString() {
        return "{}";
    }
}
