/*
 * Gson model of a reply with a status code, success flag, meid identifier, message and key list,
 * each with a default value.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class UidResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("meid")
    val meId: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("keys")
    val keysArray: Array<Any> = arrayOf()
)
