// Stand-in for the Yandex Mobile Ads SDK's com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity: no ads on this machine.
package com.yandex.mobile.ads.features.debugpanel.ui;

public class IntegrationInspectorActivity {
  public static java.lang.Object i(com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity p0, android.view.View p1) { return null; }
}
