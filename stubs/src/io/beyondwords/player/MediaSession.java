// Stand-in for the BeyondWords Android player (io.beyondwords.player; not served by the registry).
package io.beyondwords.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;

/**
 * The player's media session, under the short names its callers use: k is the companion (a_2)
 * that holds the notification provider (g sets it), and a_2.a_3 is the provider whose a() builds
 * the media notification.
 */
public final class MediaSession {
    public static final a_2 k = new a_2();

    private MediaSession() {
    }

    public static final class a_2 {
        private volatile a_3 notificationProvider = new a_3();

        private a_2() {
        }

        /** Sets the notification provider. */
        public void g(a_3 provider) {
            notificationProvider = provider;
        }

        /** Builds the media notification of a session. */
        public static class a_3 {
            public NotificationCompat.Builder a(Context context, MediaSessionCompat mediaSession, int notificationId,
                    PlaybackStateCompat playbackState, MediaMetadataCompat metadata, Bitmap artwork) {
                return new NotificationCompat.Builder(context, "BeyondWords")
                        .setContentTitle(metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
                        .setSmallIcon(android.R.drawable.ic_media_play)
                        .setLargeIcon(artwork)
                        .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                                .setMediaSession(mediaSession.getSessionToken()))
                        .setSilent(true)
                        .setOngoing(true);
            }
        }
    }
}
