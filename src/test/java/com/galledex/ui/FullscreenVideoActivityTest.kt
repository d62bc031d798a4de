package com.galledex.ui

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.DeviceOrderTodayApplication
import com.galledex.OnStandInServers
import com.galledex.RunningApp
import com.galledex.content.model.FullscreenMedia
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The fullscreen player's loading rules: a video known by its Brightcove ids is looked up in the
 * catalog, and one that fails to load there leaves the player empty; a video known only by its
 * URL is played from it, from the position handed over.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOrderTodayApplication::class)
class FullscreenVideoActivityTest : OnStandInServers() {

    private fun open(media: FullscreenMedia): BrightcoveExoPlayerVideoView {
        DeviceOrderTodayApplication.storeStandInSdkConfig(RuntimeEnvironment.getApplication())
        val intent = FullscreenVideoActivity.startIntent(RuntimeEnvironment.getApplication(), media)
        val activity = RunningApp.launch(FullscreenVideoActivity::class.java, intent).get()
        return activity.findViewById(R.id.brightcove_video_view)
    }

    @Test
    fun aVideoThatFailsToLoadLeavesThePlayerEmpty() {
        val player = open(FullscreenMedia(accountId = "1000000001", videoId = "6300009999", duration = 0,
            currentPosition = 0, isPlaying = true, shareUrl = null, noads = true))

        // The catalog (the stand-in servers) is asked for the video and does not hold it.
        RunningApp.idleUntil("the catalog's answer") { servers.requests().any { it.endsWith("/videos/6300009999 -> 404") } }
        assertNull(player.currentVideo)
    }

    @Test
    fun aVideoKnownByItsUrlPlaysFromTheHandedPosition() {
        val player = open(FullscreenMedia(sourceUrl = "https://media.example/clip.mp4", duration = 60,
            currentPosition = 15_000, isPlaying = true, shareUrl = null, noads = true))

        assertNotNull(player.currentVideo)
        assertEquals(15_000, player.currentPosition)
    }

    @Test
    fun aHeroEmbedOpensInTheWebViewInsteadOfThePlayer() {
        val player = open(FullscreenMedia(heroEmbedScript = "<iframe src=\"https://player.example/embed/1\"></iframe>",
            duration = 0, currentPosition = 0, isPlaying = true, shareUrl = null, noads = true))

        val page = player.rootView.findViewById<android.view.View>(R.id.wv_content)
        assertEquals(android.view.View.VISIBLE, page.visibility)
        assertEquals(android.view.View.GONE, player.visibility)
    }
}
