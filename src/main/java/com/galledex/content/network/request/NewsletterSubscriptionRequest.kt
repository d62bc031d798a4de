/*
 * Gson body for a newsletter subscription that sends client credentials together with the
 * subscriber's email, the newsletter shortcode and optional names.
 */
package com.galledex.content.network.request

import com.google.gson.annotations.SerializedName

data class NewsletterSubscriptionRequest(
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("secret_key")
    val secretKey: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("newsletter_shortcode")
    val newsletterShortCode: String,
    @SerializedName("terms_condition")
    val termsCondition: Boolean = true,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null
)
