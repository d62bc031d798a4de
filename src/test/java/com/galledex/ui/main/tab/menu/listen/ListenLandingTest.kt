package com.galledex.ui.main.tab.menu.listen

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galledex.DeviceOrderTodayApplication
import com.galledex.OnStandInServers
import com.galledex.RunningApp
import com.galledex.ui.main.Page
import com.galledex.ui.main.details.article.ArticleFragment
import com.galledex.ui.main.details.article.PodCastVH
import com.galledex.ui.main.tab.ListenContentListing2ColumnVH
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * From the app's start: the menu's Listen opens the listen landing, whose podcast listing
 * shows both episodes beside its radio block (a component the screens have no row for, which the
 * landing passes over); an episode opens its page with the podcast's player, loaded with its audio.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOrderTodayApplication::class)
class ListenLandingTest : OnStandInServers() {

    @Test
    fun theListenLandingListsItsPodcastsAndAnEpisodeOpensWithItsPlayer() {
        val activity = RunningApp.start()
        RunningApp.tapMenuItem(activity, "Listen")

        val episodes = listOf("Money Talks: What the rate decision means for you", "Money Talks: Saving for your first home")
        // The landing's rows, scrolled through as a reader does.
        fun rows(): List<RecyclerView.ViewHolder> {
            val list = RunningApp.tabScreen(activity, Page.MENU)?.view?.findViewById<RecyclerView>(R.id.rv_component) ?: return emptyList()
            return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { position ->
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                list.findViewHolderForAdapterPosition(position)
            }
        }
        fun title(row: RecyclerView.ViewHolder) = row.itemView.findViewById<TextView>(R.id.tv_title).text.toString()
        val podcasts = RunningApp.await("the podcasts") {
            rows().filterIsInstance<ListenContentListing2ColumnVH>().takeIf { shown -> shown.map(::title) == episodes }
        }

        RunningApp.clickText(podcasts[1].itemView, episodes[1])
        val page = RunningApp.await("the episode's page") {
            RunningApp.fragments(activity).filterIsInstance<ArticleFragment>().firstOrNull { it.isResumed && it.articleAdapter.currentList.isNotEmpty() }
        }
        assertEquals("1017", page.arg.id)
        val player = RunningApp.rows(page).map { it.first }.filterIsInstance<PodCastVH>().single()
        assertTrue(RunningApp.textsUnder(player.itemView).contains("Money Talks"))
        // The player has loaded the episode's audio: its length shows.
        RunningApp.idleUntil("the episode's length", under = player.itemView) { "14:00" in RunningApp.textsUnder(player.itemView) }
    }
}
