/*
 * Configures Airship when it starts: config options come from the default properties with verbose
 * logging, and once Airship is ready a notification channel is set up and an AirshipReceiver is
 * registered as the push listener.
 */
package com.galledex.notification

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import android.util.Log
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import com.urbanairship.push.notifications.NotificationChannelCompat

class TodayAutopilot : Autopilot() {
    override fun onAirshipReady(airship: UAirship) {
        configureChannel(airship)
        // Created only here, after Airship is ready, so the receiver's injection finds UAirship's
        // application context.
        val airshipReceiver = AirshipReceiver()
        airship.pushManager.setNotificationListener(airshipReceiver)
    }

    override fun createAirshipConfigOptions(context: Context): AirshipConfigOptions {
        return AirshipConfigOptions.newBuilder()
            .applyDefaultProperties(context)
            .setLogLevel(Log.VERBOSE)
            .build()
    }

    // Recreates the configured notification channel with maximum importance and the default sound.
    fun configureChannel(airship: UAirship) {
        // Nothing is configured when the channel id is null.
        airship.channel.id?.apply {
            // The Airship channel id doubles as the notification channel id.
            val notificationChannel = NotificationChannelCompat(this, "customChannel", NotificationManager.IMPORTANCE_MAX).apply {
                setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            }
            // Android fixes a channel's importance and sound once it exists, so the old channel is
            // deleted first for these settings to apply.
            airship.pushManager.notificationChannelRegistry.deleteNotificationChannel(this)
            airship.pushManager.notificationChannelRegistry.createNotificationChannel(notificationChannel)
        }
    }
}
