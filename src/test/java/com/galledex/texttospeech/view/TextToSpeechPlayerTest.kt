package com.galledex.texttospeech.view

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.TextView
import app.tts.TextToSpeechPlayerManager
import app.tts2.TextToSpeech
import com.galledex.TodayApplication
import com.galledex.analytics.AnalyticsManager
import com.galledex.content.model.analytics.MediaEvent
import com.galledex.content.model.analytics.SessionPauseEvent
import com.galledex.content.model.analytics.SessionStartEvent
import com.sg.mc.android.itoday.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 78: the article's inline text-to-speech player (BeyondWords stand-in) plays and pauses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextToSpeechPlayerTest {
    private val app: Application = RuntimeEnvironment.getApplication().also { TodayApplication.sContext = it }
    private val tracked = mutableListOf<MediaEvent>()
    private val analytics = object : AnalyticsManager() {
        override fun trackMediaEvent(mediaEvent: MediaEvent) {
            tracked.add(mediaEvent)
        }
    }
    private val manager = TextToSpeechPlayerManager(app, analytics, CoroutineScope(Dispatchers.Unconfined), app.getSharedPreferences("app-pref", Context.MODE_PRIVATE))
    private val view = TTSBeyondWordsInlinePlayerView(ContextThemeWrapper(app, R.style.AppTheme), null)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun playsAndPausesFromTheInlinePlayer() {
        view.bindTextToSpeech(TextToSpeech("tts-1001", "New MRT line", 95f), manager)
        val button = view.findViewById<android.view.View>(R.id.play_pause_button)
        val label = view.findViewById<TextView>(R.id.tv_indicator)

        button.performClick()
        idle()
        assertEquals(BeyondWordsPlayerState.PLAY, manager.getPlayerStateFor("tts-1001"))
        assertEquals("Now playing", label.text.toString())

        button.performClick()
        idle()
        assertEquals(BeyondWordsPlayerState.PAUSE, manager.getPlayerStateFor("tts-1001"))
        assertEquals("Continue listening", label.text.toString())
        // The first play opens an analytics session; the pause is reported in it.
        assertEquals(listOf(SessionStartEvent::class, SessionPauseEvent::class), tracked.map { it::class })
    }

    @Test
    fun rewindGoesBackTenSecondsButNotBeforeTheStart() {
        manager.loadContent("tts-1001", view.playerEventListener)
        idle()

        manager.seekTo(30f)
        idle()
        manager.rewind()
        idle()
        assertEquals(20f, manager.getCurrentTimeFor("tts-1001"))

        manager.seekTo(4f)
        idle()
        manager.rewind()
        idle()
        assertEquals(0f, manager.getCurrentTimeFor("tts-1001"))
    }

    @Test
    fun nothingLoadsWhileTextToSpeechIsSwitchedOff() {
        app.getSharedPreferences("app-pref", Context.MODE_PRIVATE).edit().putString("sdk_config", """{"tts_feature":"0"}""").commit()

        manager.playContent("tts-1001", view.playerEventListener)
        idle()

        assertNull(manager.getPlayerStateFor("tts-1001"))
    }
}
