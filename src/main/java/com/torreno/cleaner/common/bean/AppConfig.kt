/*
 * Holds integer config flags and a nullable user record; @Keep stops code shrinking from removing
 * or renaming them.
 */
package com.torreno.cleaner.common.bean

import androidx.annotation.Keep

@Keep
data class AppConfig(
    val enableADs: Int,
    val conservative: Int,
    val user: AppConfigUser?,
    val iapOnLaunch: Int,
    val showDistribution: Int,
    val eoy2025: Int
)
