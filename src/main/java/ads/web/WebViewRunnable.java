/*
 * Wraps a host, a WebView and a type code so that a static z_2 call on that WebView can run later
 * as a Runnable, with the type choosing which of three calls runs.
 */
package ads.web;

import android.webkit.WebView;

import com.vungle.ads.internal.ui.z_2;

public final class WebViewRunnable implements Runnable {

    public final z_2 host;
    public final WebView webView;
    public final int type;

    public WebViewRunnable(z_2 host, WebView webView, int type) {
        this.host = host;
        this.webView = webView;
        this.type = type;
    }

    @Override
    public final void run() {
        switch(this.type) {
            case 0:
                z_2.b(this.host, this.webView);
                return;
            case 1:
                z_2.c(this.host, this.webView);
                return;
            // Any type other than 0 or 1, negatives included, falls here and calls z_2.a.
            default:
                z_2.a(this.host, this.webView);
        }
    }
}
