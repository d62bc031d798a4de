/*
 * Prepares an ExoPlayerDelegate for a Media that has only an id, and checks through Robolectric's
 * ShadowToast that the try-again toast appears; the delegate is released afterwards.
 */
package com.galledex.playback

import com.galledex.content.model.Media
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A media row whose file is missing fails to load and says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExoPlayerDelegateTest {

    @Test
    fun aMediaItemWithoutASourceShowsTheErrorMessage() {
        val delegate = ExoPlayerDelegate(Media(id = "1"), RuntimeEnvironment.getApplication())

        // The toast must already be recorded when prepare returns, with no looper idling in
        // between.
        delegate.prepare()

        assertEquals("Please try again later.", ShadowToast.getTextOfLatestToast())
        delegate.release()
    }
}
