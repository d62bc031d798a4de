package com.galledex.texttospeech.view

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.TextView
import app.tts.TextToSpeechPlayerManager
import app.tts2.TextToSpeech
import com.galledex.DeviceOrderTodayApplication
import com.galledex.OnStandInServers
import com.galledex.RunningApp
import com.galledex.TodayApplication
import com.galledex.ui.main.details.article.ArticleFragment
import com.galledex.ui.main.details.article.TextToSpeechVH
import com.galledex.ui.main.details.article_swipe.ArticleSwipeFragment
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
import org.robolectric.annotation.GraphicsMode

/**
 * The article's inline text-to-speech player (BeyondWords stand-in) shows in an article that
 * has an audio id with its length, and plays (reading its length) and pauses; inside the swipe pager it
 * keeps playing its own audio.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextToSpeechPlayerTest : OnStandInServers() {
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

    /** The article's listen row, scrolled to as a reader does, or null once the list has none. */
    private fun listenRow(article: ArticleFragment): TextToSpeechVH? =
        RunningApp.rows(article).map { it.first }.filterIsInstance<TextToSpeechVH>().firstOrNull()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = DeviceOrderTodayApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
    fun anArticleWithAnAudioIdPlaysFromItsListenRow() {
        val activity = RunningApp.start()
        val article = RunningApp.openArticleFromHome(activity, "New MRT line opens to commuters ahead of schedule")

        // The row, read while in view, gives the audio's length.
        val row = RunningApp.await("the listen row with the audio's length") { RunningApp.rows(article).firstOrNull { it.first is TextToSpeechVH && "2 mins" in it.second } }
        row.first.itemView.findViewById<android.view.View>(R.id.play_pause_button).performClick()
        RunningApp.idleUntil("the article's audio playing") { article.ttsPlayerManager.getPlayerStateFor("tts-1001") == BeyondWordsPlayerState.PLAY }
        // While it plays, the row reads the length that the player fetched for the audio id.
        RunningApp.idleUntil("the playing row reading the audio's length") { RunningApp.rows(article).any { it.first is TextToSpeechVH && "/ 1:35" in it.second } }
        // The next page's listen row (1005), bound again as this article's live blog refreshes, leaves it playing.
        RunningApp.idleFor(3000)
        assertEquals(BeyondWordsPlayerState.PLAY, article.ttsPlayerManager.getPlayerStateFor("tts-1001"))

        // Two stories on in the card (swipes), one has text-to-speech data with no audio id: no listen row.
        val pager = RunningApp.fragments(activity).filterIsInstance<ArticleSwipeFragment>().single().binding!!.detailsViewPager
        pager.setCurrentItem(pager.currentItem + 2, false)
        val next = RunningApp.await("the story two on") { RunningApp.shownArticle(activity)?.takeIf { it.arg.id == "1007" && it.articleAdapter.currentList.isNotEmpty() } }
        assertNull(listenRow(next))
    }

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
