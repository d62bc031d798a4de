/*
 * Builds a TritonPlayerManager on the Robolectric application with a listener that appends each
 * reported state code to a list, then checks isPlaying and the exact sequence of codes.
 */
package com.galledex.ui.playback_service

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The live radio stream: playing reports connecting then playing; pausing reports paused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TritonPlayerManagerTest {

    @Test
    fun theRadioPlaysAndPauses() {
        val states = mutableListOf<Int>()
        val manager = TritonPlayerManager(RuntimeEnvironment.getApplication()) { states += it }

        manager.playRadio()
        assertTrue(manager.isPlaying())
        // Asked to play while already playing, the manager reports no new state, so the list below
        // has three codes, not four.
        manager.playRadio()
        manager.pausePlayer()

        assertFalse(manager.isPlaying())
        assertEquals(listOf(201, 203, 206), states)
    }
}
