/*
 * Checks GalleryDialog in two ways. The first test starts the whole app, opens a story card on the
 * World landing, finds the article's gallery row and taps its first thumbnail, then waits for the
 * dialog and reads its first page. The second test builds the dialog directly on a bare
 * AppCompatActivity with three images. It checks the first page and the hidden previous arrow,
 * then taps share and inspects the started intent.
 */
package com.galledex.ui.dialog

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.galledex.DeviceOrderTodayApplication
import com.galledex.OnStandInServers
import com.galledex.RunningApp
import com.galledex.analytics.AnalyticsManager
import com.galledex.ui.main.Page
import com.galledex.ui.main.details.article.GalleryVH
import com.galledex.content.model.Article
import com.galledex.content.model.Media
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A tap on an article's gallery tile opens the full-screen gallery on that picture; the
 * gallery pages through the images and shares the article.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryDialogTest : OnStandInServers() {
    /**
     * Uses the full DeviceOrderTodayApplication and native graphics instead of the plain
     * Application set at class level.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = DeviceOrderTodayApplication::class)
    fun anArticlesGalleryTileOpensTheGalleryOnItsPicture() {
        val activity = RunningApp.start()
        RunningApp.tapMenuItem(activity, "World")
        val card = RunningApp.await("World's story card") {
            RunningApp.tabScreen(activity, Page.MENU)?.view?.let { RunningApp.textView(it, "Heatwave pushes regional temperatures to record highs") }
        }
        (card.parent as View).findViewById<View>(R.id.content_layout).performClick()
        // Waits until the article's adapter has rows, so that the gallery row can be found.
        val article = RunningApp.await("the article") { RunningApp.shownArticle(activity)?.takeIf { it.articleAdapter.currentList.isNotEmpty() } }

        val gallery = RunningApp.rows(article).map { it.first }.filterIsInstance<GalleryVH>().single()
        val tiles = gallery.itemView.findViewById<RecyclerView>(R.id.rv_gallery)
        RunningApp.await("the first tile") { tiles.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.iv_thumbnail).performClick()

        val dialog = RunningApp.await("the gallery") { RunningApp.dialog() as? GalleryDialog }
        val page = RunningApp.await("its first page") { dialog.findViewById<RecyclerView>(R.id.rv_gallery).getChildAt(0) }
        // "1 of 2" means the article's gallery has two pictures and the dialog opened on the first
        // one.
        assertEquals("1 of 2", page.findViewById<TextView>(R.id.tv_page).text.toString())
        assertEquals("A dried-up reservoir.", page.findViewById<TextView>(R.id.tv_caption).text.toString())
    }

    @Test
    fun showsTheImagesOneAPageAndSharesTheArticle() {
        // The activity is passed through RunningApp.track, and setTheme runs before GalleryDialog
        // is built and shown.
        val activity = RunningApp.track(Robolectric.buildActivity(AppCompatActivity::class.java).create()).get()
        activity.setTheme(R.style.AppTheme)
        // Images 1 to 3 carry the captions "Caption 1" to "Caption 3". The dialog, given 0 after
        // them, opens on "1 of 3" with "Caption 1".
        val images = (1..3).map { Article.HeroMedia.GalleryItem(1, "https://img.example/$it.jpg", "Caption $it", null, null, null, null, null) }
        val dialog = GalleryDialog(
            activity, images, 0, AnalyticsManager(), Media(title = "New MRT line"), "https://news.example/1001",
            activity, NavController(activity), onVideoClick = {},
        )

        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        val page = dialog.findViewById<View>(R.id.rv_gallery).let { (it as androidx.recyclerview.widget.RecyclerView).getChildAt(0) }
        assertEquals("1 of 3", page.findViewById<TextView>(R.id.tv_page).text.toString())
        assertEquals("Caption 1", page.findViewById<TextView>(R.id.tv_caption).text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.iv_prev).visibility)

        dialog.findViewById<View>(R.id.iv_share).performClick()
        // Share starts a chooser. The shared intent sits in its EXTRA_INTENT and carries the
        // article link as EXTRA_TEXT.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
        assertEquals("https://news.example/1001", shared?.getStringExtra(Intent.EXTRA_TEXT))
    }
}
