package app.util4

import com.urbanairship.UAirship

/**
 * Each tag is passed to e only when it is already in the existing set, and to a only when it is
 * missing. c runs once after all changes, in both methods.
 */
object AirshipTags {
    fun updateDeviceTags(isTablet: Boolean) {
        val existingTags = UAirship.O().n().M()
        val editor = UAirship.O().n().H()

        if (isTablet) {
            if (existingTags.contains("mobile")) {
                editor.e("mobile")
            }

            if (!existingTags.contains("tablet")) {
                editor.a("tablet")
            }
        } else {
            if (!existingTags.contains("mobile")) {
                editor.a("mobile")
            }

            if (existingTags.contains("tablet")) {
                editor.e("tablet")
            }
        }
        editor.c()
    }

    fun updateNotificationTags(areEnabled: Boolean) {
        val existingTags = UAirship.O().n().M()
        val editor = UAirship.O().n().H()

        if (areEnabled) {
            if (existingTags.contains("notification_disabled")) {
                editor.e("notification_disabled")
            }

            if (!existingTags.contains("notification_enabled")) {
                editor.a("notification_enabled")
            }
        } else {
            if (!existingTags.contains("notification_disabled")) {
                editor.a("notification_disabled")
            }

            if (existingTags.contains("notification_enabled")) {
                editor.e("notification_enabled")
            }
        }

        editor.c()
    }
}
