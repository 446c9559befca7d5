// Stand-in for the Google Mobile Ads SDK: no ads on this machine, every load answers no fill.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

}
