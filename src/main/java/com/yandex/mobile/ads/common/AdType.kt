/*
 * Six ad formats, listed as plain constants with no extra data.
 */
package com.yandex.mobile.ads.common

enum class AdType {

    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE,
    APP_OPEN_AD,
    RETAIL_MEDIA;
}
