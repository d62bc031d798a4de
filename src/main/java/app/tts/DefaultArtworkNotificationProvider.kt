/*
 * Supplies fallback artwork for the playback notification: when no artwork bitmap is given, the
 * session metadata is replaced with a copy that carries the app logo as album art, and building
 * the notification is then left to the base provider.
 */
package app.tts

import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import app.util4.ImageLoader
import com.sg.mc.android.itoday.R
import io.beyondwords.player.MediaSession

/**
 * Uses the app logo as album art when the media notification has no artwork.
 */
class DefaultArtworkNotificationProvider : MediaSession.Companion.NotificationProvider() {
    override fun createNotification(context: Context, mediaSession: MediaSessionCompat, notificationId: Int,
                   playbackState: PlaybackStateCompat, metadata: MediaMetadataCompat, artwork: Bitmap?): NotificationCompat.Builder {
        artwork ?: mediaSession.setMetadata(MediaMetadataCompat.Builder(metadata)
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART,
                        ImageLoader.bitmapFromResource(context, R.mipmap.ic_logo)).build())
        // The original metadata and the null artwork are still passed on; only the session's
        // stored metadata gained the logo.
        return super.createNotification(context, mediaSession, notificationId, playbackState, metadata, artwork)
    }
}
