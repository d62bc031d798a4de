package com.galledex.settings.model

/**
 * A push notification category the user can turn on or off. Its id is also the Airship tag that
 * subscribes the device to the category.
 */
data class NotificationChannel(val id: String, val name: String, val isEnabled: Boolean) {
    val tag: String get() = id
    val title: String get() = name
    val enabled: Boolean get() = isEnabled
}
