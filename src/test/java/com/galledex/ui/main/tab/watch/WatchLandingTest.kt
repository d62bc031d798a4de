package com.galledex.ui.main.tab.watch

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.MainNavDirections
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.DeviceOrderTodayApplication
import com.galledex.OnStandInServers
import com.galledex.content.model.FullscreenMedia
import com.galledex.ui.FullscreenVideoActivity
import com.galledex.ui.main.tab.menu.MenuFragmentDirections
import com.galledex.ui.main.tab.WatchProgramPlaylistItem
import com.galledex.ui.main.tab.watch.adapter.WatchAdapter
import com.galledex.ui.main.tab.watch.WatchApp.rootNav
import com.galledex.ui.main.tab.watch.WatchApp.texts
import com.galledex.ui.main.tab.watch.WatchApp.viewsWithId
import com.galledex.ui.main.tab.watch.WatchApp.waitFor
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Jobs 5, 28, 29 and 30 from the app's start: the watch landing's hero video opens in the fullscreen
 * player with its ids, fullscreen hands its position back to the landing's player, a programme's
 * landing shows the programme, its latest episode and its seasons (an empty one with no episodes),
 * and the schedule shows a day's programmes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOrderTodayApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
class WatchLandingTest : OnStandInServers() {

    /** Opens the watch landing (stand-in landing 104), as the menu and the home pager do. */
    private fun openWatchLanding(activity: FragmentActivity) {
        rootNav(activity).navigate(MainNavDirections.openWatchLanding("104"))
        waitFor(activity, "the hero player") { heroPlayer(activity) != null }
    }

    /** Taps the watch landing's hero player, as a user does. */
    private fun openHeroInFullscreen(activity: FragmentActivity): Intent {
        openWatchLanding(activity)
        heroPlayer(activity)!!.performClick()
        return shadowOf(activity).nextStartedActivityForResult.intent
    }

    private fun listIn(view: View): ListView? = view as? ListView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }

    private fun heroPlayer(activity: FragmentActivity) =
        viewsWithId<BrightcoveExoPlayerVideoView>(activity.window.decorView, R.id.brightcove_video_view).firstOrNull()

    @Test
    fun theHeroVideoOpensInTheFullscreenPlayerWithItsIds() {
        val intent = openHeroInFullscreen(WatchApp.start())

        assertEquals(FullscreenVideoActivity::class.java.name, intent.component?.className)
        val media = intent.getParcelableExtra<FullscreenMedia>("EXTRA_FULLSCREEN_MEDIA")!!
        assertEquals("6300001009", media.videoId)
        assertEquals("1000000001", media.accountId)
    }

    @Test
    fun fullscreenHandsItsPositionBackToTheLandingPlayer() {
        val activity = WatchApp.start()
        val intent = openHeroInFullscreen(activity)
        val fullscreen = Robolectric.buildActivity(FullscreenVideoActivity::class.java, intent).setup().get()
        val player = fullscreen.findViewById<BrightcoveExoPlayerVideoView>(R.id.brightcove_video_view)
        player.seekTo(42_000)
        waitFor(fullscreen, "the seek") { player.currentPosition == 42_000 }

        fullscreen.onBackPressed()
        val result = shadowOf(fullscreen)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(activity).receiveResult(intent, result.resultCode, result.resultIntent)
        waitFor(activity, "the landing player at 42 s") { heroPlayer(activity)?.currentPosition == 42_000 }
    }

    @Test
    fun aProgrammeShowsItsLatestEpisode() {
        val activity = WatchApp.start()
        rootNav(activity).navigate(MainNavDirections.openWatchProgramLanding("107"))

        // Stand-in programme 4001: its latest episode is the one of its second season.
        waitFor(activity, "the programme's latest episode") { texts(activity.window.decorView).contains("City Stories: Island life") }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.containsAll(listOf("City Stories", "Ordinary people, extraordinary stories from around the city.")))
    }

    @Test
    fun aProgrammeShowsItsSeasonsAndEpisodes() {
        val activity = WatchApp.start()
        rootNav(activity).navigate(MainNavDirections.openWatchProgramLanding("107"))
        val list = { viewsWithId<RecyclerView>(activity.window.decorView, R.id.rv_watch).first() }
        val playlist = { (list().adapter as? ConcatAdapter)?.adapters?.filterIsInstance<WatchAdapter>()?.first()
            ?.currentList?.filterIsInstance<WatchProgramPlaylistItem>()?.firstOrNull() }
        waitFor(activity, "the programme's playlist") { playlist() != null }

        // Three seasons; the latest episode's season (Season 2) is the one shown, with its episode.
        assertEquals(listOf("Season 1", "Season 2", "Season 3"), playlist()!!.component.seasons.map { it.seasonName })
        list().scrollToPosition(list().adapter!!.itemCount - 1)
        waitFor(activity, "Season 2 and its episode") {
            texts(activity.window.decorView).containsAll(listOf("Season 2 (1)", "City Stories: Island life"))
        }
    }

    @Test
    fun anEmptySeasonShowsNoEpisodes() {
        val activity = WatchApp.start()
        rootNav(activity).navigate(MainNavDirections.openWatchProgramLanding("107"))
        waitFor(activity, "the season picker") { viewsWithId<View>(activity.window.decorView, R.id.tv_seasonInfo).isNotEmpty() }

        // The user taps the season and picks Season 3 (no episodes) in the popup list.
        viewsWithId<View>(activity.window.decorView, R.id.tv_seasonInfo).first().performClick()
        val windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val popup = (windows.javaClass.getMethod("getWindowViews").invoke(windows) as List<View>)
            .mapNotNull { listIn(it) }.last()
        popup.performItemClick(null, 2, 2)

        waitFor(activity, "Season 3 without episodes") {
            texts(activity.window.decorView).contains("Season 3 (0)") &&
                viewsWithId<RecyclerView>(activity.window.decorView, R.id.rv_program_list).single().adapter!!.itemCount == 0
        }
    }

    @Test
    fun theScheduleShowsADaysProgrammes() {
        val activity = WatchApp.start()
        openWatchLanding(activity)
        rootNav(activity).navigate(WatchFragmentDirections.openScheduleProgram("104", "static/schedules/tv.json"))

        waitFor(activity, "the day's programmes") {
            texts(activity.window.decorView).containsAll(listOf("Tue, 10 Jun", "Evening News", "City Stories", "Football Tonight"))
        }
    }

    @Test
    fun theScheduleFromTheMenuReadsTheLandingsOwnScheduleFile() {
        val activity = WatchApp.start()
        openWatchLanding(activity)
        val asked = { servers.requests().count { "/static/schedules/tv.json" in it } }
        val before = asked()
        // The menu's TV schedule item passes a fixed file; the landing's schedule component names the one fetched.
        rootNav(activity).navigate(MenuFragmentDirections.openScheduleProgram("104", "/static/cnai.json").apply { isFromSectionMenu = true })

        waitFor(activity, "the schedule file fetched, and the day's programmes") {
            asked() > before && texts(activity.window.decorView).containsAll(listOf("Tue, 10 Jun", "Evening News"))
        }
    }
}
