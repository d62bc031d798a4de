/*
 * Checks that preparing a podcast with an empty string among its arguments reports exactly one
 * state change, STATE_ERROR, to the manager's callback, and that the manager then gives
 * STATE_ERROR as its current playback state.
 */
package com.galledex.ui.playback_service

import android.support.v4.media.session.PlaybackStateCompat
import com.galledex.model.MediaPlaybackInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A podcast that cannot be loaded is reported to the audio service as an error state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExoPlayerManagerTest {

    @Test
    fun aPodcastWithoutASourceFailsToLoad() {
        val states = mutableListOf<Int>()
        // The callback records every state change in the order it arrives, so the assertion below
        // also rules out any state reported before the error.
        val manager = ExoPlayerManager(RuntimeEnvironment.getApplication(), object : ExoPlayerManager.Callback {
            override fun onCompleted() {}
            override fun onPlaybackStateChanged(state: Int) {
                states += state
            }
        })

        manager.prepare(MediaPlaybackInfo.createPodcast("episode-1", "Episode 1", null, null, "", 90))

        assertEquals(listOf(PlaybackStateCompat.STATE_ERROR), states)
        assertEquals(PlaybackStateCompat.STATE_ERROR, manager.getCurrentPlaybackStateCompat())
    }
}
