// Stand-in for the Yandex Mobile Ads SDK's com.yandex.mobile.ads.nativeads.g_2: no ads on this machine.
package com.yandex.mobile.ads.nativeads;

public class g_2 {
}
