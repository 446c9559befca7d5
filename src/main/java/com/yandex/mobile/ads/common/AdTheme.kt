/*
 * Two ad colour themes, each holding a lowercase string name.
 */
package com.yandex.mobile.ads.common

enum class AdTheme(private val b: String) {

    LIGHT("light"),
    DARK("dark");
}
