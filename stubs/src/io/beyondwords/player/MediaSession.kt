// Stand-in for the BeyondWords Android player (io.beyondwords.player; not served by the registry).
package io.beyondwords.player

import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat

/**
 * The player's media session. Its companion holds the notification provider, whose
 * createNotification() builds the media notification.
 */
class MediaSession private constructor() {
    companion object {
        @Volatile
        var notificationProvider = NotificationProvider()

        /** Builds the media notification of a session. */
        open class NotificationProvider {
            open fun createNotification(context: Context, mediaSession: MediaSessionCompat, notificationId: Int,
                    playbackState: PlaybackStateCompat, metadata: MediaMetadataCompat, artwork: Bitmap?,
            ): NotificationCompat.Builder {
                return NotificationCompat.Builder(context, "BeyondWords")
                    .setContentTitle(metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
                    .setSmallIcon(android.R.drawable.ic_media_play)
                    .setLargeIcon(artwork)
                    .setStyle(androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(mediaSession.sessionToken))
                    .setSilent(true)
                    .setOngoing(true)
            }
        }
    }
}
