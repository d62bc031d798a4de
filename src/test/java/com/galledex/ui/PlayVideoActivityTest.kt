package com.galledex.ui

import android.os.Looper
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.DeviceOrderTodayApplication
import com.galledex.OnStandInServers
import com.galledex.RunningApp
import com.galledex.content.model.Media
import com.sg.mc.android.itoday.R
import app.di.MainNavDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * No screen of the app opens PlayVideoActivity (nothing calls openPlayVideo); through its own
 * navigation action it plays the media's video from its URL; a media with no URL leaves the player
 * empty, and its close button still closes it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOrderTodayApplication::class)
class PlayVideoActivityTest : OnStandInServers() {

    /** Opens PlayVideoActivity through the app's openPlayVideo action and returns it. */
    private fun playVideo(media: Media): PlayVideoActivity {
        val activity = RunningApp.start()
        activity.navController.navigate(MainNavDirections.playVideo(media))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PlayVideoActivity::class.java.name, intent.component?.className)
        return RunningApp.launch(PlayVideoActivity::class.java, intent).get()
    }

    @Test
    fun itsActionPlaysTheMediasVideo() {
        val player = playVideo(Media(sourceUrl = servers.baseUrl() + "/media/1009.mp4", title = "Explainer: How the new MRT line was built", noads = true))
            .findViewById<BrightcoveExoPlayerVideoView>(R.id.video_view)

        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(player.currentVideo.toString().contains(servers.baseUrl() + "/media/1009.mp4"))
        assertTrue(player.isPlaying)
    }

    @Test
    fun aMediaWithNoUrlLeavesThePlayerEmptyAndCloses() {
        val screen = playVideo(Media(title = "No video yet", noads = true))

        assertNull(screen.findViewById<BrightcoveExoPlayerVideoView>(R.id.video_view).currentVideo)
        screen.findViewById<android.view.View>(R.id.iv_close).performClick()
        assertTrue(screen.isFinishing)
    }
}
