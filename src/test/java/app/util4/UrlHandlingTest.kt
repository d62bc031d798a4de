/*
 * Checks UrlHandler.handleUrl, prepareUrl, appendTrackingParams and loadHtmlContent under
 * Robolectric. handleUrl returns false for a link the web view loads itself and true when it sends
 * the link elsewhere. The activity an intent link starts is read back from the application's
 * shadow.
 */
package app.util4

import org.robolectric.RuntimeEnvironment
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Links tapped in the in-app web view, links the app opens itself, and the pages it loads there. */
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
    fun anIntentLinkOpensOnlyWhatABrowserMayOpen() {
        assertTrue(UrlHandler.handleUrl(context, "intent://scan/#Intent;scheme=zxing;package=com.example.scanner;end"))
        // nextStartedActivity is the intent that handleUrl started. It must carry
        // CATEGORY_BROWSABLE, so only activities that accept browser links can take it.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.hasCategory(Intent.CATEGORY_BROWSABLE))
    }

    @Test
    fun linksWithoutASchemeOpenAsHttps() {
        // Surrounding spaces are trimmed and a link with no scheme gets https, while a link that
        // already says http keeps it.
        assertEquals("https://www.news-portal.example/a", prepareUrl(" www.news-portal.example/a "))
        assertEquals("http://a.example/b", prepareUrl("http://a.example/b"))
    }

    @Test
    fun trackingParametersJoinAnExistingQuery() {
        // The parameter is joined with & because the URL already has a query.
        assertEquals(
            "https://a.example/p?x=1&cid=internal_webview_mobile_today",
            context.appendTrackingParams("https://a.example/p?x=1")
        )
    }

    @Test
    fun htmlLoadedWithoutPaddingHasNoSidePadding() {
        val web = WebView(context)
        web.loadHtmlContent("<p>Text</p>", R.font.proxima_nova_regular, usePadding = false)
        // The shadow records the last HTML given to loadDataWithBaseURL; the side-padding style
        // must not appear in it.
        assertFalse(shadowOf(web).lastLoadDataWithBaseURL.data.contains("padding: 0px 5px 0px 5px;"))
    }
}
