// Stand-in for the Yandex Mobile Ads SDK's com.yandex.mobile.ads.common.AdRequestError: no ads on this machine.
package com.yandex.mobile.ads.common;

public class AdRequestError {
}
