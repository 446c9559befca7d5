/*
 * Holds a user's id, auth token, VIP type and a nullable VIP end value.
 */
package com.torreno.cleaner.common.bean

import androidx.annotation.Keep

@Keep
data class AppConfigUser(
    val id: String,
    val authToken: String,
    val vipType: Int,
    val vipEndDate: Long?
)
