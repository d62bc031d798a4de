package com.galledex.settings.db.entity

/**
 * A push notification category and whether the user is subscribed to it.
 */
data class NotificationEntity(
    val id: String,
    val name: String,
    val subscribed: Boolean
)
