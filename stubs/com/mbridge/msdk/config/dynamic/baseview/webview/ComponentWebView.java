// Stand-in for ComponentWebView from Mintegral SDK: members only where callers use them; no ads, nothing recorded.
package com.mbridge.msdk.config.dynamic.baseview.webview;

public class ComponentWebView {
}
