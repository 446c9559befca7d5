// Stand-in for Yandex Mobile Ads internal class yads.ij2 (obfuscated package yads): no ads on this machine.
package yads;

public interface ij2 {
  default config.ConfigSource create(int p0, player.TrackFormatGroup p1, int[] p2) { return null; }
  default void a(android.app.Activity p0) {}
  default void a(com.applovin.impl.sdk.ad.b p0) {}
  default void a(com.applovin.impl.sdk.ad.b p0, java.lang.String p1) {}
  default void a(com.applovin.impl.d2_2 p0, com.applovin.impl.j2_2 p1) {}
  default void a(com.five_corp.ad.internal.context.s p0) {}
  default void a(com.five_corp.ad.internal.l_2 p0) {}
  default void onConsentFormLoadSuccess(com.google.android.ump.ConsentForm p0) {}
}
