/*
 * Holds one stored image group for Gson under short JSON keys, with a similarity flag and a level
 * that defaults to 1.
 */
package com.torreno.cleaner.opencv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CacheGroupItem(
    //存储的分组列表
        @SerializedName("ls")
        var imageItems: List<Long>,

    //标识是否为 相似图片
    @SerializedName("d")
        var duplicate: Boolean = false,

    //标识 存储的等级
    @SerializedName("l")
        var level: Int = 1
    )
