package app.util4

import com.urbanairship.UAirship

/**
 * Each tag is passed to removeTag only when it is already in the existing set, and to addTag only
 * when it is missing. apply runs once after all changes, in both methods.
 */
object AirshipTags {
    fun updateDeviceTags(isTablet: Boolean) {
        val existingTags = UAirship.shared().channel.tags
        val editor = UAirship.shared().channel.editTags()

        if (isTablet) {
            if (existingTags.contains("mobile")) {
                editor.removeTag("mobile")
            }

            if (!existingTags.contains("tablet")) {
                editor.addTag("tablet")
            }
        } else {
            if (!existingTags.contains("mobile")) {
                editor.addTag("mobile")
            }

            if (existingTags.contains("tablet")) {
                editor.removeTag("tablet")
            }
        }
        editor.apply()
    }

    fun updateNotificationTags(areEnabled: Boolean) {
        val existingTags = UAirship.shared().channel.tags
        val editor = UAirship.shared().channel.editTags()

        if (areEnabled) {
            if (existingTags.contains("notification_disabled")) {
                editor.removeTag("notification_disabled")
            }

            if (!existingTags.contains("notification_enabled")) {
                editor.addTag("notification_enabled")
            }
        } else {
            if (!existingTags.contains("notification_disabled")) {
                editor.addTag("notification_disabled")
            }

            if (existingTags.contains("notification_enabled")) {
                editor.removeTag("notification_enabled")
            }
        }

        editor.apply()
    }
}
