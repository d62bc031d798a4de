package com.galledex.ui.playback_service

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.media.session.MediaButtonReceiver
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
import java.time.Duration

/**
 * MediaPlaybackService plays the radio that the app's playback provider holds, shows its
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

    /**
     * Nothing in the app's screens asks for podcast or radio playback (no control calls
     * MediaPlaybackViewModel.playPodcast, playRadio or setComponentIdAndPlay), so the service is
     * driven from its media session: a media button, here the notification's, reaches
     * MediaButtonReceiver, and the system hands its key to the session, whose callback pauses or
     * plays. A button pressed before anything was played does nothing.
     */
    @Test
    fun theNotificationsMediaButtonPausesAndResumesTheRadio() {
        val app = RuntimeEnvironment.getApplication() as TodayApplication
        val service = Robolectric.buildService(MediaPlaybackService::class.java).create().get()
        val session = session(service)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        pressMediaButton(app, session, Intent(Intent.ACTION_MEDIA_BUTTON).setClass(app, MediaButtonReceiver::class.java)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)))
        assertEquals(PlaybackStateCompat.STATE_NONE, session.controller.playbackState.state)
        assertEquals(0, notifications.allNotifications.size)

        val radio = app.mediaPlaybackProvider.loadRadio("41")
        shadowOf(session.controller.mediaController as MediaController).setMetadata(radio.toMetadata().mediaMetadata as MediaMetadata)
        sessionCallback(session).onPlayFromMediaId(radio.playbackId, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PlaybackStateCompat.STATE_PLAYING, session.controller.playbackState.state)

        fun tapTheNotificationsButton(title: String) {
            val button = notifications.allNotifications.last().actions.single()
            assertEquals(title, button.title.toString())
            button.actionIntent.send()
            pressMediaButton(app, session, shadowOf(app).broadcastIntents.last())
        }
        tapTheNotificationsButton("Pause")
        assertEquals(PlaybackStateCompat.STATE_PAUSED, session.controller.playbackState.state)
        tapTheNotificationsButton("Play")
        assertEquals(PlaybackStateCompat.STATE_PLAYING, session.controller.playbackState.state)
    }

    /** The system's delivery of a media button to the app's session, once the button's broadcast has gone to MediaButtonReceiver. */
    private fun pressMediaButton(app: TodayApplication, session: MediaSessionCompat, pressed: Intent) {
        assertEquals(MediaButtonReceiver::class.java.name, pressed.component?.className)
        val framework = session.mediaSession as MediaSession
        MediaSession::class.java.getDeclaredMethod("dispatchMediaButton", MediaSessionManager.RemoteUserInfo::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(framework, MediaSessionManager.RemoteUserInfo(app.packageName, 0, 0), pressed)
        // The session waits out a double tap before it reads a single press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100L))
    }

    private fun session(service: MediaPlaybackService) = MediaPlaybackService::class.java.getDeclaredField("mediaSessionCompat")
        .apply { isAccessible = true }.get(service) as MediaSessionCompat

    private fun sessionCallback(session: MediaSessionCompat): MediaSessionCompat.Callback {
        val impl = MediaSessionCompat::class.java.getDeclaredField("mImpl").apply { isAccessible = true }.get(session)
        val getCallback = Class.forName("android.support.v4.media.session.MediaSessionCompat\$MediaSessionImpl").getMethod("getCallback").apply { isAccessible = true }
        return getCallback.invoke(impl) as MediaSessionCompat.Callback
    }
}
