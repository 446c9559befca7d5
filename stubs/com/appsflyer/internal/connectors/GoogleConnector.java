// Stand-in for GoogleConnector from an ad SDK internal (renamed package): members only where callers use them; no ads, nothing recorded.
package com.appsflyer.internal.connectors;

public class GoogleConnector {
    public static Object a(com.appsflyer.internal.connectors.GoogleConnector p0, com.android.billingclient.api.BillingResult p1, java.util.List p2) { return null; }
}
