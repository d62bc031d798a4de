/*
 * Holds the display strings for a newsletter signup block; each one defaults to null.
 */
package com.galledex.content.model

/**
 * Only email is mutable, so it can be filled in after creation.
 */
data class NewsletterSubscriptionContent(
    val body: String? = null,
    val label: String? = null,
    val newsletterImage: String? = null,
    val placeHolder: String? = null,
    val subDescription: String? = null,
    val subscriptionType: String? = null,
    val title: String? = null,
    var email: String? = null,
) : Content()
