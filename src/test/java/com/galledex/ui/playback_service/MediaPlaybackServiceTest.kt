package com.galledex.ui.playback_service

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.session.MediaController
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.galledex.DeviceOrderTodayApplication
import com.galledex.OnStandInServers
import com.galledex.TodayApplication
import com.galledex.content.model.ProgramDetails
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 77: MediaPlaybackService plays the radio that the app's playback provider holds, shows its
 * notification, reports the live stream without a position, and pauses when the audio becomes
 * noisy (headphones unplugged); a podcast episode (on demand) is reported with its position.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOrderTodayApplication::class)
class MediaPlaybackServiceTest : OnStandInServers() {

    @Test
    fun theRadioPlaysShowsItsNotificationAndPausesWhenTheAudioBecomesNoisy() {
        val app = RuntimeEnvironment.getApplication() as TodayApplication
        val service = Robolectric.buildService(MediaPlaybackService::class.java).create().get()
        val session = session(service)
        fun state() = session.controller.playbackState
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        // MainActivity asks for the radio through its media controller's transport controls;
        // Robolectric's media controller does not pass them on, so the request goes to the
        // session's callback as the system would hand it over.
        val radio = app.mediaPlaybackProvider.loadRadio("41")
        // Robolectric's media controller neither reads the session's metadata: it is handed the
        // radio's, which the service sets on the session before it builds its notification.
        shadowOf(session.controller.mediaController as MediaController).setMetadata(radio.toMetadata().mediaMetadata as MediaMetadata)
        sessionCallback(session).onPlayFromMediaId(radio.playbackId, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PlaybackStateCompat.STATE_PLAYING, state().state)
        assertEquals(PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, state().position)
        assertEquals(412, shadowOf(service).lastForegroundNotificationId)
        assertEquals(1, notifications.allNotifications.size)

        app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PlaybackStateCompat.STATE_PAUSED, state().state)
        assertEquals(1, notifications.allNotifications.size)
    }

    @Test
    fun aPodcastKeepsItsPositionWhereTheLiveRadioHasNone() {
        val app = RuntimeEnvironment.getApplication() as TodayApplication
        val service = Robolectric.buildService(MediaPlaybackService::class.java).create().get()
        val session = session(service)
        val podcast = ProgramDetails("5001", null, "Episode 1", null, null, null, null, emptyList(), emptyList(),
            ProgramDetails.AudioInfo("a-5001", null, 90, null), "Money Talks", "4511", null, null, null, null)
        val playbackId = app.mediaPlaybackProvider.loadPodcast(podcast)
        shadowOf(session.controller.mediaController as MediaController)
            .setMetadata(app.mediaPlaybackProvider.getMediaPlaybackInfo()!!.toMetadata().mediaMetadata as MediaMetadata)

        // An episode whose audio cannot be loaded: the error is reported at its position.
        sessionCallback(session).onPlayFromMediaId(playbackId, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PlaybackStateCompat.STATE_ERROR, session.controller.playbackState.state)
        assertEquals(0L, session.controller.playbackState.position)
    }

    private fun session(service: MediaPlaybackService) = MediaPlaybackService::class.java.getDeclaredField("mediaSessionCompat")
        .apply { isAccessible = true }.get(service) as MediaSessionCompat

    private fun sessionCallback(session: MediaSessionCompat): MediaSessionCompat.Callback {
        val impl = MediaSessionCompat::class.java.getDeclaredField("mImpl").apply { isAccessible = true }.get(session)
        val getCallback = Class.forName("android.support.v4.media.session.MediaSessionCompat\$MediaSessionImpl").getMethod("getCallback").apply { isAccessible = true }
        return getCallback.invoke(impl) as MediaSessionCompat.Callback
    }
}
