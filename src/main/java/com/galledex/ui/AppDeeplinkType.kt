/*
 * Pairs each app deep link type with its string key.
 */
package com.galledex.ui

enum class AppDeeplinkType(val key:String) {
    NOTIFICATION_SETTINGS("notification-settings"),
    INBOX("inbox")
}
