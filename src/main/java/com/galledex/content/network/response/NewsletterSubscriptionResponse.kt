/*
 * Gson model of a newsletter subscription call's result: status, success and message, each null
 * when absent.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class NewsletterSubscriptionResponse(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("message") val message: String? = null
)
