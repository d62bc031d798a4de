package com.galledex.ui.main.video_details

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galledex.DeviceOrderTodayApplication
import com.galledex.OnStandInServers
import com.galledex.RunningApp
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.RelatedArticle
import com.galledex.content.model.VideoCiaWidgetComponent
import com.galledex.ui.FullscreenVideoActivity
import com.galledex.ui.MainActivity
import com.galledex.ui.main.Page
import com.galledex.ui.main.tab.watch.WatchApp
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * From the app's start: a video story on the home tab opens the video's page with its title,
 * its date and a player whose tap plays the video in the fullscreen player; a programme's video from All videos shows its title
 * under the programme; a video with no media yet shows its page without a picture; a related-articles row
 * rebound to a story without related articles shows none.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOrderTodayApplication::class)
class VideoDetailsScreenTest : OnStandInServers() {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = RunningApp.start()
    }

    /** The video page on a tab (the home tab unless told), once its list holds the description row. */
    private fun videoPage(tab: Page = Page.HOME): RecyclerView = RunningApp.await("the video page") {
        (RunningApp.tabScreen(activity, tab) as? VideoDetailsFragment)?.view?.findViewById<RecyclerView>(R.id.rv_video_details)
            ?.takeIf { row(it, VideoDetailsDescriptionVH::class.java) != null }
    }

    /** The row of this kind, scrolled to as a reader does. */
    private fun <T : RecyclerView.ViewHolder> row(list: RecyclerView, kind: Class<T>): T? =
        (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            list.findViewHolderForAdapterPosition(position)?.takeIf { kind.isInstance(it) }?.let(kind::cast)
        }

    private fun text(holder: RecyclerView.ViewHolder, id: Int) = holder.itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun aVideoStoryOpensItsPageWithItsDateAndPlaysInTheFullscreenPlayer() {
        RunningApp.clickText(RunningApp.tabHost(activity, Page.HOME).requireView(), "Explainer: How the new MRT line was built")
        val page = videoPage()

        assertEquals("Explainer: How the new MRT line was built", text(row(page, VideoDetailsTitleVH::class.java)!!, R.id.tv_title))
        val description = row(page, VideoDetailsDescriptionVH::class.java)!!
        assertEquals("10 Jun 2025 06:00am", text(description, R.id.tv_time))
        assertEquals("How the new MRT line was built.", text(description, R.id.tv_description))

        row(page, VideoPlayerVH::class.java)!!.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(FullscreenVideoActivity::class.java.name, intent.component?.className)
        assertEquals("6300001009", intent.getParcelableExtra<FullscreenMedia>("EXTRA_FULLSCREEN_MEDIA")!!.videoId)
        WatchApp.playInFullscreen(activity, intent)
    }

    @Test
    fun aProgrammesVideoOpenedFromAllVideosShowsItsTitle() {
        RunningApp.tapMenuItem(activity, "All videos")
        val videos = RunningApp.await("All videos") { RunningApp.tabScreen(activity, Page.MENU)?.view?.takeIf { RunningApp.textView(it, "Food Trails: Kopi culture") != null } }
        RunningApp.clickText(videos, "Food Trails: Kopi culture")

        // Under the programme's name and the player, the video's own title.
        val description = row(videoPage(Page.MENU), VideoDetailsDescriptionVH::class.java)!!
        assertNotNull(RunningApp.textView(description.itemView, "Food Trails: Kopi culture"))
    }

    @Test
    fun aVideoWithNoMediaShowsItsPageWithoutAPicture() {
        RunningApp.openLink(activity, "https://www.news-portal.example/watch/food-trails/coming-soon-1016")
        val page = videoPage()

        assertEquals("Food Trails: Coming soon", text(row(page, VideoDetailsTitleVH::class.java)!!, R.id.tv_title))
        assertEquals("01 Jun 2025 08:00pm", text(row(page, VideoDetailsDescriptionVH::class.java)!!, R.id.tv_time))
        assertNull(row(page, VideoPlayerVH::class.java)!!.itemView.findViewById<ImageView>(R.id.iv_thumbnail).drawable)
    }

    @Test
    fun aRelatedArticlesRowReboundToAStoryWithoutRelatedArticlesShowsNone() {
        RunningApp.openLink(activity, "https://www.news-portal.example/watch/city-stories/hawker-next-door-1010")
        val page = videoPage()
        val holder = page.adapter!!.createViewHolder(page, VideoDetailsPrimaryTopStoryVH.LAYOUT_ID) as VideoDetailsVH
        val related = { id: String -> RelatedArticle(id, "Related $id", null, "today", id, null, null, null, null, null, null, 1) }
        val widget = { ids: List<String> -> VideoCiaWidgetComponent("cia", null, false, ids.map(related)).toVideoDetailsItems(0).single() }
        widget(listOf("1005", "1007", "1009")).bind(holder, null)
        widget(listOf("1001")).bind(holder, null)

        val nested = holder.itemView.findViewById<RecyclerView>(R.id.rv_content)
        RunningApp.idleUntil("the related articles cleared", 5_000) { nested.adapter!!.itemCount == 0 }
    }
}
