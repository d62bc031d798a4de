/*
 * Builds and posts the playback notification for MediaPlaybackService. Construction clears any
 * earlier channel on Android O and later, or all notifications before that. createNotification
 * recreates the channel if needed, takes title, subtitle and description from the session's
 * current metadata, and uses a stop PendingIntent for both the cancel button and swipe-dismiss.
 * notify posts under the fixed NOTIFICATION_ID, so each call replaces the previous notification.
 */
package com.galledex.ui.playback_service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.app.NotificationCompat
import androidx.media.session.MediaButtonReceiver

import app.util4.ImageLoader

import com.sg.mc.android.itoday.R
import com.galledex.model.MediaPlaybackInfo
import com.galledex.ui.MainActivity

import androidx.core.content.ContextCompat

import androidx.media.app.NotificationCompat.MediaStyle

class MediaNotificationManager(
    private val mediaPlaybackService: MediaPlaybackService
) {


    private val notificationManager: NotificationManager =
        mediaPlaybackService.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Deleting the channel here means the first createNotification recreates it with the settings
     * below.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.deleteNotificationChannel(CHANNEL_ID)
        } else {
            notificationManager.cancelAll()
        }
    }

    /**
     * Creates Notification Channel. This is required in Android O+ to display notifications.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        // createNotification calls this on every build; the lookup keeps an existing channel from
        // being recreated.
        if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
            channel.setDescription(CHANNEL_DESCRIPTION)

            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun createOpenAppIntent(context: Context): PendingIntent {
        val intent = Intent(context, MainActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward instead of
            // stacking a new instance.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        // From Android 12 a PendingIntent must declare its mutability; FLAG_UPDATE_CURRENT lets
        // the intent for request code 0 be refreshed in place.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 way
            PendingIntent
                .getActivity(context, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT or
                            PendingIntent.FLAG_IMMUTABLE)!!
        } else {
            // Previous Android OS version
            PendingIntent
                .getActivity(context, 0,
                    intent, 0
                )!!
        }
    }

    /**
     * Build the notification based on the currently playing media item
     *
     */
    fun createNotification(
        context: Context,
        mediaSessionCompat: MediaSessionCompat,
        action: NotificationCompat.Action
    ): Notification {
        createNotificationChannel()

        // Metadata must already be set on the session; if it is null, the !! below throws.
        val mediaMetadataCompat: MediaMetadataCompat? =
            mediaSessionCompat.controller.metadata
        val mediaPlaybackInfo: MediaPlaybackInfo? =
            MediaPlaybackInfo.fromMetadata(mediaMetadataCompat!!)

        // Sent both by the style's cancel button and as the delete intent, so dismissing the
        // notification dispatches ACTION_STOP as a media button event.
        val stopAction: PendingIntent =
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                context,
                PlaybackStateCompat.ACTION_STOP
            )

        val iconDefaultBitmap: Bitmap? = ImageLoader.loadBitmap(context, R.mipmap.ic_logo)

        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(mediaPlaybackService, CHANNEL_ID)
        // Index 0 refers to the first added action, which is the caller's single action.
        val mediaSessionStyle: MediaStyle = MediaStyle()
            .setShowActionsInCompactView(0) // for compact view
            .setShowCancelButton(true) // add dismiss
            .setCancelButtonIntent(stopAction)
            .setMediaSession(mediaSessionCompat.sessionToken)

        // setOnlyAlertOnce keeps repeated notify calls, such as play/pause updates, from alerting
        // again.
        builder
            .setContentTitle(mediaPlaybackInfo?.title)
            .setContentText(mediaPlaybackInfo?.subtitle)
            .setContentIntent(createOpenAppIntent(context))
            .setSubText(mediaPlaybackInfo?.description)
            .setDeleteIntent(stopAction)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(true)
            .addAction(action)
            .setStyle(mediaSessionStyle)
            .setLargeIcon(iconDefaultBitmap)
            .setSmallIcon(R.drawable.ic_today_notification)
            .setColor(ContextCompat.getColor(context, R.color.today_red))

        return builder.build()
    }

    fun notify(
        context: Context,
        mediaSessionCompat: MediaSessionCompat,
        action: NotificationCompat.Action
    ) {
        this.notificationManager.notify(NOTIFICATION_ID, createNotification(context, mediaSessionCompat, action))
    }

    companion object {
        /**
         * Shared by every notify call, so each new notification replaces the last one.
         */
        const val NOTIFICATION_ID: Int = 412

        private const val CHANNEL_ID = "com.galledex.AUDIO_CHANNEL_ID"
        private const val CHANNEL_NAME = "com.galledex.AUDIO_CHANNEL_NAME"
        private const val CHANNEL_DESCRIPTION = "Channel ID for Today"
    }
}
