// Stand-in for Yandex Mobile Ads' monetization class com.monetization.ads.mediation.base.MediatedAdRequestError: no ads on this machine.
package com.monetization.ads.mediation.base;

public class MediatedAdRequestError {
}
