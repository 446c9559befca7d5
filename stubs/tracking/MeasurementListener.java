// Stand-in for BidMachine's ad-measurement listener interface (renamed tracking.MeasurementListener).
package tracking;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface MeasurementListener {
    void onAdError(errors.IabError error);

    void onAdShown();

    void onAdViewReady(ViewGroup adView);

    void onAdClicked();

    void onWebViewReady(WebView webView);
}
