/*
 * Holds one card's photo and video counts, both for the year and overall.
 */
package com.torreno.cleaner.year

import androidx.annotation.Keep

@Keep
data class YearCard(
    val photoNum: Long,
    val videoNum: Long,
    val totalPhotoNum: Long,
    val totalVideoNum: Long,
)
