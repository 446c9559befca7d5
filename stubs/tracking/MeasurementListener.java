// Stand-in for BidMachine's OMID measurement listener interface (renamed tracking.MeasurementListener, not served); only the members AdMeasurer implements.
package tracking;

import android.view.ViewGroup;
import android.webkit.WebView;
import iab.IabError;

public interface MeasurementListener {
    void onAdError(IabError error);

    void onAdShown();

    void onAdViewReady(ViewGroup adView);

    void onAdClicked();

    void onWebViewReady(WebView webView);
}
