package com.galledex.ui.main.tab.watch.vod

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galledex.DeviceOrderTodayApplication
import com.galledex.OnStandInServers
import com.galledex.RunningApp
import com.galledex.ui.MainActivity
import com.galledex.ui.main.Page
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** From the app's start: the menu's "All shows" lists the programmes, "All videos" the videos. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOrderTodayApplication::class)
class VodScreensTest : OnStandInServers() {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = RunningApp.start()
    }

    /** Taps a menu item, as a user does, and returns the screen the menu tab then shows, once its list holds rows. */
    private fun openFromMenu(item: String, list: Int): Fragment {
        RunningApp.tapMenuItem(activity, item)
        return RunningApp.await("$item with rows") {
            RunningApp.tabScreen(activity, Page.MENU)?.takeIf { rows(it, list).isNotEmpty() }
        }
    }

    private fun rows(screen: Fragment, list: Int) =
        (screen.view?.findViewById<RecyclerView>(list)?.adapter as? VodAdapter)?.currentList.orEmpty()

    private fun text(screen: Fragment, id: Int) = screen.requireView().findViewById<android.widget.TextView>(id).text.toString()

    @Test
    fun allShowsListsTheProgrammes() {
        val screen = openFromMenu("All shows", R.id.rv_vod_listing)

        val shows = rows(screen, R.id.rv_vod_listing).filterIsInstance<VodListingItem>().flatMap { it.vodListing }
        assertEquals(listOf("City Stories", "Food Trails"), shows.map { it.name })
        assertEquals("Showing 2 results", text(screen, R.id.tv_paging_info))

        // A search that finds no programme says so.
        screen.requireView().findViewById<EditText>(R.id.et_search).apply { setText("Cooking") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        RunningApp.idleUntil("no programmes found", under = screen.requireView()) {
            text(screen, R.id.tv_no_result) == "No programmes found for \"Cooking\"" && rows(screen, R.id.rv_vod_listing).isEmpty()
        }
    }

    @Test
    fun allVideosListsTheVideosWithTheirLength() {
        val screen = openFromMenu("All videos", R.id.rv_all_video)

        val videos = rows(screen, R.id.rv_all_video).filterIsInstance<VodAllVideoItem>().flatMap { it.vodAllVideos }
        assertEquals(
            listOf("City Stories: Island life" to "23 mins", "City Stories: Night shift heroes" to "21 mins"),
            videos.take(2).map { it.title to it.duration }
        )
        assertEquals("Showing 7 results", text(screen, R.id.tv_paging_info))
        // A video with no media yet is listed without a length.
        assertEquals("Food Trails: Coming soon" to null, videos.last().let { it.title to it.duration })
    }

    /** As pages of the home pager (newInstance(false)), both lists show without a toolbar of their own. */
    @Test
    fun asHomePagerPagesTheListsHaveNoToolbar() {
        for (screen in listOf(VodListingFragment.newInstance(false), VodAllVideoFragment.newInstance(false))) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
            assertEquals(View.GONE, screen.topBar()!!.container.visibility)
        }
    }
}
