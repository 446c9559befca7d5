/*
 * Wraps a server reply that Gson reads from "status", "message" and "result" into a code, a
 * message and an optional typed payload, with a success check on the code.
 */
package com.factory.framework.http.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BaseResponse<T>(
    @SerializedName("status")
    val ec: Int = -1,
    @SerializedName("message")
    val em: String = "WResponse==UnKnown",
    @SerializedName("result")
    val data: T? = null,
) {
    // 0, 2010 and 200 all count as success
    val isOk: Boolean get() = ec == 0 || ec == 2010 || ec == 200

}
