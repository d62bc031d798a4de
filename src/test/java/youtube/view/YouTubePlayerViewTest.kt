package youtube.view

import android.app.Application
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * YouTubePlayerView is made on the context it is given (its base view passed none to
 * FrameLayout, so none could be made); it keeps its player, the first child, when its custom UI is
 * replaced, and release empties it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YouTubePlayerViewTest {
    @Test
    fun keepsItsPlayerWhenItsCustomUiIsReplaced() {
        val context = RuntimeEnvironment.getApplication()
        val view = YouTubePlayerView(context)
        val player = View(context)
        val first = View(context)
        val second = View(context)
        view.addView(player)

        view.setCustomPlayerUi(first)
        view.setCustomPlayerUi(second)
        assertEquals(listOf(player, second), (0 until view.childCount).map(view::getChildAt))

        view.release()
        assertEquals(0, view.childCount)
    }
}
