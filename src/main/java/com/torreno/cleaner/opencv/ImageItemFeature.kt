/*
 * Pairs an image item with an optional feature, which stays null until one is assigned.
 */
package com.torreno.cleaner.opencv

import androidx.annotation.Keep
import com.torreno.cleaner.bean.ImageItem
import app.grouping.ImageFeature

@Keep
data class ImageItemFeature(
    val imageItem: ImageItem,
    var feature: ImageFeature? = null
)
