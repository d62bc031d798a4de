package app.util4

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Links tapped in the in-app web view, and links the app opens itself. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UrlHandlingTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun webLinksStayInTheWebViewAndOtherSchemesGoToTheSystem() {
        assertFalse(UrlHandler.handleUrl(context, "https://www.news-portal.example/news/a"))
        assertTrue(UrlHandler.handleUrl(context, "mailto:desk@news-portal.example"))
    }

    @Test
    fun linksWithoutASchemeOpenAsHttps() {
        assertEquals("https://www.news-portal.example/a", prepareUrl(" www.news-portal.example/a "))
        assertEquals("http://a.example/b", prepareUrl("http://a.example/b"))
    }

    @Test
    fun trackingParametersJoinAnExistingQuery() {
        assertEquals(
            "https://a.example/p?x=1&cid=internal_webview_mobile_today",
            context.appendTrackingParams("https://a.example/p?x=1")
        )
    }
}
