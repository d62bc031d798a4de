package com.galledex.ui

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.galledex.DeviceOrderTodayApplication
import com.galledex.OnStandInServers
import com.galledex.RunningApp
import com.galledex.ui.custom_view.youtube.player.views.YouTubePlayerView
import com.galledex.ui.main.Page
import com.galledex.ui.main.tab.minute.MinuteCardsAdapter
import com.galledex.ui.main.tab.minute.MinuteFragment
import com.galledex.ui.main.tab.minute.MinuteThumbnailStoryItem
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * From the app's start: a minute card with a YouTube embed shows a play icon, which opens the
 * fullscreen YouTube player on the embed's video; an embed with no video id hides its icon when tapped.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOrderTodayApplication::class)
class YouTubeFullscreenVideoActivityTest : OnStandInServers() {

    @Test
    fun aMinuteCardsYouTubeEmbedPlaysFullscreen() {
        val activity = RunningApp.start()
        RunningApp.tapTab(activity, Page.MINUTE)
        val cards = RunningApp.await("minute cards") {
            RunningApp.shown<MinuteFragment>(activity)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) >= 5 }
        }
        ShadowDialog.getLatestDialog()?.dismiss()
        /** The play icon of the card at position, the card brought on screen as a swipe does. */
        fun playIcon(position: Int): View {
            cards.scrollToPosition(position)
            return RunningApp.await("card $position") { cards.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.icPlay) }
        }

        for ((position, videoId) in listOf(0 to "mrtLine5001", 2 to "rates5003")) {
            val play = playIcon(position)
            assertTrue(play.isShown)
            play.performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(YouTubeFullscreenVideoActivity::class.java.name, intent.component?.className)

            val fullscreen = RunningApp.launch(YouTubeFullscreenVideoActivity::class.java, intent).get()
            val player = fullscreen.findViewById<YouTubePlayerView>(R.id.youtube_player_view_fullscreen)
            assertEquals(videoId, player.videoId)
            val page = shadowOf(RunningApp.find<WebView>(player) { it is WebView }!!).lastLoadDataWithBaseURL.data
            assertTrue(page.contains("videoId: '$videoId'"))
            fullscreen.finish()
        }

        // An embed given as iframe markup: the video id is read from its src, without the quotes and attributes after it.
        val adapter = cards.adapter as MinuteCardsAdapter
        adapter.submitList(adapter.currentList.mapIndexed { i, item ->
            if (i != 0) item else (item as MinuteThumbnailStoryItem).copy(story = item.story.copy(video = item.story.video!!.copy(
                embedData = "<iframe width=\"560\" height=\"315\" src=\"https://www.youtube.com/embed/mrtLine5001\" frameborder=\"0\" allowfullscreen></iframe>")))
        })
        RunningApp.idleFor(1000)
        playIcon(0).performClick()
        val fullscreen = RunningApp.launch(YouTubeFullscreenVideoActivity::class.java, shadowOf(activity).nextStartedActivity).get()
        assertEquals("mrtLine5001", fullscreen.findViewById<YouTubePlayerView>(R.id.youtube_player_view_fullscreen).videoId)
        fullscreen.finish()

        // The fifth card's embed names no video: a tap hides its icon and opens nothing.
        val noVideo = playIcon(4)
        noVideo.performClick()
        assertEquals(View.GONE, noVideo.visibility)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
