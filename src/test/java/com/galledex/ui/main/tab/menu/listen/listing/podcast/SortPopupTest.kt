/*
 * Tests the VOD sort popup two ways. The first builds SortPopup alone in a themed context and
 * records every option its listener reports. The second opens All videos in the running app, picks
 * Oldest to newest from the shown popup window, then checks the first video, the last matching
 * request sent to the servers, and the sort label. videos reads titles from the list's adapter.
 */
package com.galledex.ui.main.tab.menu.listen.listing.podcast

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galledex.DeviceOrderTodayApplication
import com.galledex.OnStandInServers
import com.galledex.RunningApp
import com.galledex.ui.main.Page
import com.galledex.ui.main.tab.watch.vod.VodAdapter
import com.galledex.ui.main.tab.watch.vod.VodAllVideoItem
import org.robolectric.RuntimeEnvironment
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The VOD sort popup reports the order chosen; All videos asks the server for that order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SortPopupTest : OnStandInServers() {
    @Test
    fun reportsTheChosenOrder() {
        // The plain Application from the class-level @Config carries no app theme, so the wrapper
        // supplies AppTheme for the popup's views.
        val popup = SortPopup(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val chosen = mutableListOf<SortPopup.SortOption>()
        popup.setOnOptionSelectListener { chosen.add(it) }

        // RadioGroup.check() reports more than once (the unchecked option too); the last report
        // is the order chosen.
        popup.select(SortPopup.SortOption.OLDEST_TO_NEWEST)
        // Only the last report is checked, since one select can report more than once.
        assertEquals(SortPopup.SortOption.OLDEST_TO_NEWEST, chosen.last())

        popup.select(SortPopup.SortOption.MOST_RECENT)
        assertEquals(SortPopup.SortOption.MOST_RECENT, chosen.last())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = DeviceOrderTodayApplication::class)
    fun allVideosSortedOldestFirstAsksTheServerForTheOldestFirst() {
        val activity = RunningApp.start()
        RunningApp.tapMenuItem(activity, "All videos")
        // Waits until the list holds videos, so the later check of the first title compares
        // against loaded data.
        val screen = RunningApp.await("All videos") { RunningApp.tabScreen(activity, Page.MENU)?.view?.takeIf { videos(it).isNotEmpty() } }

        screen.findViewById<android.view.View>(R.id.v_sort).performClick()
        // The user taps the choice whose words show.
        RunningApp.textView(shadowOf(activity.application).latestPopupWindow.contentView, "Oldest to newest")!!.performClick()

        // Sorted oldest first, "Food Trails: Coming soon" heads the list once the reply is
        // applied.
        RunningApp.idleUntil("the oldest video first") { videos(screen).firstOrNull() == "Food Trails: Coming soon" }
        // Only requests to the all-videos path count, and the last of them must carry the
        // ascending release_date direction.
        val asked = servers.requests().filter { "video-on-demand/all" in it }
        assertTrue(asked.toString(), asked.last().contains("sort[release_date][direction]=asc"))
        assertEquals("Oldest to newest", screen.findViewById<TextView>(R.id.tv_sort_option).text.toString())
    }

    /**
     * Only VodAllVideoItem rows hold videos; each row's list is flattened into titles. The result
     * is empty when the adapter is not a VodAdapter.
     */
    private fun videos(screen: android.view.View) =
        ((screen.findViewById<RecyclerView>(R.id.rv_all_video).adapter as? VodAdapter)?.currentList.orEmpty())
            .filterIsInstance<VodAllVideoItem>().flatMap { it.vodAllVideos }.map { it.title }
}
