// Stand-in for ComponentWebView from Mintegral SDK: members only where callers use them; no ads, nothing recorded.
package com.mbridge.msdk.config.dynamic.baseview.webview;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public class ComponentWebView extends WebView {
    public ComponentWebView(Context context) {
        super(context);
    }

    /** Click on the ad's web view: no ad here, nothing to open. */
    public static void a(ComponentWebView view, View clicked) {
    }
}
