/*
 * Describes an error reply: an action string, plain and rich message text, and an optional dialog
 * read from "dialog_append".
 */
package com.factory.framework.http.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ErrorCommand(
    val action: String = "",
    val message: String = "",
    @SerializedName("rich_message")
    val richMessage: String = "",
    @SerializedName("dialog_append")
    val dialog: ErrorDialog? = null,
)
