package com.galledex.ui.main.details.article

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import app.di.MainNavDirections
import com.galledex.DeviceOrderTodayApplication
import com.galledex.OnStandInServers
import com.galledex.RunningApp
import com.galledex.content.model.FullscreenMedia
import com.galledex.settings.model.TextSize
import com.galledex.ui.main.details.article_swipe.ArticleSwipeFragment
import com.galledex.ui.main.tab.watch.WatchApp
import com.sg.mc.android.itoday.R
import androidx.navigation.fragment.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Through the running app, signed out: a story card on the home tab opens its
 * article (stubs/data/articles.json, 1001) with its blocks and related rows (Read Also, then the
 * recommended stories); the toolbar shares it, resizes its text and, signed out, asks for sign-in
 * instead of bookmarking; a swipe shows the next story of the card's list; an article's hero video
 * (1008) plays in the fullscreen player; an unknown id shows the no-content page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOrderTodayApplication::class)
class ArticleScreenTest : OnStandInServers() {
    /**
     * Headline of the home card that opens article 1001. It has to match the card's text exactly,
     * and it is also asserted among the article's own texts.
     */
    private val title = "New MRT line opens to commuters ahead of schedule"

    @Test
    fun aStoryCardOpensItsArticleWithItsBlocksAndLiveBlog() {
        val activity = RunningApp.start()
        val article = RunningApp.openArticleFromHome(activity, title)

        // The second entry of the destination list has to be the article pager, so the card opened
        // the swipe host.
        assertEquals("articleSwipeFragment", RunningApp.destinations(activity)[1])
        assertEquals("1001", article.arg.id)
        val rows = RunningApp.rows(article)
        val texts = rows.flatMap { it.second }
        // The failure message prints every row's holder type with its texts, so a failed run shows
        // what the article did render.
        assertTrue(rows.map { it.first.javaClass.simpleName to it.second }.toString(), title in texts)
        assertTrue(texts.any { it.startsWith("Commuters in the east got their first ride on the new line") })
        assertTrue("We wanted to give residents their time back." in texts)
        assertTrue("The new station concourse." in texts)
        // The live blog block, then its posts, newest first, once the refresh has fetched them.
        assertTrue("At a Glance" in rows.single { it.first is LiveBlogVH }.second)
        // The rows are read again on each try, because the snapshot in rows was taken before the
        // refresh. takeIf keeps the block null until the older post is among the texts.
        val posts = RunningApp.await("the live blog's posts") { RunningApp.rows(article).single { it.first is LiveBlogVH }.second.takeIf { "First train leaves the depot" in it } }
        // The newer post's index has to fall between 0 and the older post's index. This fails both
        // when the newer post is missing (index -1) and when the order is reversed.
        assertTrue(posts.toString(), posts.indexOf("Trains now running every four minutes") in 0 until posts.indexOf("First train leaves the depot"))
        // Its related rows: the referenced card (Read Also) and, once the widget has answered, the recommended stories.
        assertTrue("Read Also" in rows.first { it.first is RelatedStoryListVH }.second)
        // firstOrNull with ?. gives null until a CiaWidgetVH row exists, and that null keeps the
        // wait going.
        val recommended = RunningApp.await("the recommended stories") { RunningApp.rows(article).firstOrNull { it.first is CiaWidgetVH }?.second }
        assertTrue(recommended.toString(), "Coastal park expansion to protect shoreline from rising seas" in recommended)
    }

    @Test
    fun theToolbarSharesTheArticleAndResizesItsText() {
        val activity = RunningApp.start()
        val article = RunningApp.openArticleFromHome(activity, title)
        val toolbar = article.binding!!.toolbar

        toolbar.ivShare.performClick()
        val started = shadowOf(activity).nextStartedActivity
        // A share can start a chooser that wraps the send intent in EXTRA_INTENT, or it can start
        // the send intent itself. The elvis covers both cases.
        val shared = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: started
        // The shared text has to carry the article's slug ending in its id, 1001.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("new-mrt-line-opens-commuters-ahead-schedule-1001"))

        // Finds the first Paragraph row again on each call and scrolls it into view so a holder
        // exists at that position. It then takes the TextView of that holder's first text, so each
        // read sees the currently bound view.
        fun paragraph(): TextView {
            val list = article.binding!!.storyDetails
            val position = article.articleAdapter.currentList.indexOfFirst { it is ArticleDetailsItem.Paragraph }
            list.scrollToPosition(position)
            return RunningApp.await("the paragraph") { list.findViewHolderForAdapterPosition(position)?.itemView?.let { RunningApp.textView(it, RunningApp.textsUnder(it).first()) } }
        }
        // This size is the baseline. The wait below passes only once a later read reports a
        // strictly larger size.
        val before = paragraph().textSize
        toolbar.ivTextResize.performClick()
        // The resize button shows a PopupWindow. latestPopupWindow is Robolectric's record of the
        // last one shown, and its radio buttons are found by their TextSize tags.
        val popup = shadowOf(activity.application).latestPopupWindow
        popup.contentView.findViewWithTag<RadioButton>(TextSize.X_LARGE).performClick()
        RunningApp.await("the larger text") { paragraph().textSize.takeIf { it > before } }
    }

    @Test
    fun signedOutTheBookmarkAsksToSignIn() {
        val activity = RunningApp.start()
        val article = RunningApp.openArticleFromHome(activity, title)

        article.binding!!.toolbar.ivBookmark.performClick()

        // Signed out, the bookmark has to lead to the sign-in destination at the head of the
        // destination list.
        RunningApp.await("the sign-in screen") { RunningApp.destinations(activity).firstOrNull()?.takeIf { it == "defaultSignInFragment" } }
    }

    @Test
    fun aSwipeShowsTheNextStoryOfTheCard() {
        val activity = RunningApp.start()
        RunningApp.openArticleFromHome(activity, title)
        // The pager has to hold four stories for the card's list, and the item after the opened
        // one is 1005.
        val pager = RunningApp.fragments(activity).filterIsInstance<ArticleSwipeFragment>().single().binding!!.detailsViewPager
        assertEquals(4, pager.adapter!!.count)

        // false skips the scroll animation, so the page change is requested at once.
        pager.setCurrentItem(pager.currentItem + 1, false)

        // Waits until the shown article is 1005 and its adapter has rows, because the page can be
        // shown before its content arrives.
        val next = RunningApp.await("the next article") { RunningApp.shownArticle(activity)?.takeIf { it.arg.id == "1005" && it.articleAdapter.currentList.isNotEmpty() } }
        assertTrue("New flats launch draws strong demand from first-time buyers" in RunningApp.rows(next).flatMap { it.second })
    }

    /** An article's hero video shows its ▶ and length; a tap on them plays it in the fullscreen player. */
    @Test
    fun theHeroVideoPlaysInTheFullscreenPlayer() {
        val activity = RunningApp.start()
        val article = RunningApp.openArticleFromHome(activity, "Chip makers expand regional factories as demand rebounds", "World")
        // The first TopContentVH row is the hero. Its tv_duration shows the video length as
        // minutes and seconds.
        val hero = RunningApp.rows(article.binding!!.storyDetails) { it as? TopContentVH }.first().itemView
        val video = hero.findViewById<TextView>(R.id.tv_duration)
        assertEquals("01:35", video.text.toString())

        video.performClick()
        // The duration tap started an activity, and that intent is handed to
        // WatchApp.playInFullscreen.
        WatchApp.playInFullscreen(activity, shadowOf(activity).nextStartedActivity)
        // The picture opens the hero's gallery, whose ▶ hands the same video to the player.
        hero.findViewById<View>(R.id.iv_thumbnail).performClick()
        // The gallery opens in a dialog, so its ▶ is searched under the dialog's decor view. Only
        // a tv_duration that is currently shown counts.
        RunningApp.await("the gallery's ▶") { RunningApp.find<View>(RunningApp.dialog()!!.window!!.decorView) { it.id == R.id.tv_duration && it.isShown } }.performClick()
        val media = shadowOf(activity).nextStartedActivity.getParcelableExtra<FullscreenMedia>("EXTRA_FULLSCREEN_MEDIA")!!
        // The player gets the same video: its source URL ends with the media file named for 1008.
        assertTrue(media.sourceUrl!!.endsWith("/media/1008.mp4"))
    }

    @Test
    fun anUnknownArticleIdShowsNoContent() {
        val activity = RunningApp.start()
        val home = RunningApp.fragments(activity).first { it is com.galledex.ui.main.tab.home.HomeFragment }

        // Navigates straight to an id that has no article, skipping the cards, so the article
        // screen has nothing to load.
        home.findNavController().navigate(MainNavDirections.openArticleDetails("999999"))

        val body = RunningApp.await("the error panel") { activity.findViewById<TextView>(R.id.tv_body)?.takeIf { it.isShown } }
        assertEquals("There is no content here yet.", body.text.toString())
        // The refresh button is visible next to the message.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bt_refresh).visibility)
    }
}
