package com.galledex.ui.main.details.article

import com.galledex.DeviceOrderTodayApplication
import com.galledex.OnStandInServers
import com.galledex.RunningApp
import com.valnedor.mobilesso.MobileSsoManager
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Signed in: the article's bookmark button saves the article in the account
 * on the stand-in server and shows it as bookmarked. (Signed out, see ArticleScreenTest.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOrderTodayApplication::class)
class ArticleBookmarkTest : OnStandInServers() {

    @After
    fun signOut() {
        // The SSO client is a process-wide singleton: later test classes start signed out.
        MobileSsoManager.getInstance().clearSession()
    }

    @Test
    fun signedInTheBookmarkSavesTheArticle() {
        val activity = RunningApp.start()
        val article = RunningApp.openArticleFromHome(activity, "New MRT line opens to commuters ahead of schedule")
        // What the e-mail log-in screen asks the app's SSO client to do.
        MobileSsoManager.getInstance().signInWithPassword("test.user@example.com", "Stub-Passw0rd")
        RunningApp.await("the session") { article.isAuthenticated.takeIf { it } }
        // The sign-in loads the account's bookmarks (art-1007 on the stand-in server); a tap made while
        // they load is overwritten by the list the server gave before it. The reader taps once they have.
        RunningApp.await("the account's bookmarks") { activity.bookmarkViewModel.bookmarkedIds.value?.takeIf { "art-1007" in it } }
        val bookmark = article.binding!!.toolbar.ivBookmark

        bookmark.performClick()

        RunningApp.await("the article bookmarked") { bookmark.isSelected.takeIf { it } }
        RunningApp.await("the account updated") { servers.requests().firstOrNull { it.startsWith("POST /api/api/v3/userinfo/todayrevamp") && it.endsWith("200") } }
    }
}
