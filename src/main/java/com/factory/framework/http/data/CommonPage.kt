package com.factory.framework.http.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One page of a paged backend list. */
@Keep
data class CommonPage<T>(
    @SerializedName("list")
    val list: List<T>? = null,
    @SerializedName("hasNext")
    val isHasNext: Boolean = false,
)
