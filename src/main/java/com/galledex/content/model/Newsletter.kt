/*
 * Pairs a newsletter subscription type with an email, a position and an optional componentId that
 * defaults to null.
 */
package com.galledex.content.model

data class Newsletter(
    val subscriptionType: String,
    val email: String,
    val position: Int,
    val componentId: String? = null
)
