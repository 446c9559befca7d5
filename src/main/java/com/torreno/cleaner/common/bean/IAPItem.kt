/*
 * Holds one in-app purchase product record; @Keep stops code shrinking from removing or renaming
 * it.
 */
package com.torreno.cleaner.common.bean

import androidx.annotation.Keep

@Keep
data class IAPItem(
    val id: Int,
    val productId: String,
    val intro: String?,
    val orderInt: Int,
    val subscriptionPeriod: String,
    val createdAt: Long,
    val updatedAt: Long
)
