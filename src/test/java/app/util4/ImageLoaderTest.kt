/*
 * Checks loadImage together with ImageLoader.setPlayIcon. The icon's visibility is fed from
 * whether loadImage left the image view visible, so a blank URL hides both views and a real URL
 * shows both for a story with a video id.
 */
package app.util4

import android.view.View
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A story without an image hides its image view, and with it the play icon over the image. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImageLoaderTest {
    /**
     * JUnit makes a new instance for each test, so these views start fresh and carry no visibility
     * over from another test.
     */
    private val imageView = ImageView(RuntimeEnvironment.getApplication())
    private val playIcon = View(RuntimeEnvironment.getApplication())

    @Test
    fun anEmptyUrlHidesTheImageAndItsPlayIcon() {
        // A URL made only of spaces counts as empty.
        imageView.loadImage("  ")
        ImageLoader.setPlayIcon(playIcon, imageView.visibility == View.VISIBLE, "video-1")

        assertEquals(View.GONE, imageView.visibility)
        assertEquals(View.GONE, playIcon.visibility)
    }

    @Test
    fun aUrlShowsTheImageAndThePlayIconOfAVideo() {
        // The view starts hidden, so the test proves that loadImage makes it visible rather than
        // finding it that way.
        imageView.visibility = View.GONE
        imageView.loadImage("https://images.news-portal.example/a.jpg")
        ImageLoader.setPlayIcon(playIcon, imageView.visibility == View.VISIBLE, "video-1")

        assertEquals(View.VISIBLE, imageView.visibility)
        assertEquals(View.VISIBLE, playIcon.visibility)
    }
}
