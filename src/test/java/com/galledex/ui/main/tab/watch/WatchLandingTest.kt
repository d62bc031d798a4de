package com.galledex.ui.main.tab.watch

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.DeviceOrderTodayApplication
import com.galledex.OnStandInServers
import com.galledex.RunningApp
import com.galledex.content.model.FullscreenMedia
import com.galledex.ui.FullscreenVideoActivity
import com.galledex.ui.MainActivity
import com.galledex.ui.main.Page
import com.galledex.ui.main.tab.WatchProgramPlaylistItem
import com.galledex.ui.main.tab.watch.adapter.WatchAdapter
import com.galledex.ui.main.tab.watch.WatchApp.texts
import com.galledex.ui.main.tab.watch.WatchApp.viewsWithId
import com.galledex.ui.main.tab.watch.WatchApp.waitFor
import com.galledex.ui.main.tab.watch.program_landing.WatchProgramLandingFragment
import com.galledex.ui.main.tab.watch.vod.VodListingFragment
import com.galledex.ui.main.video_details.VideoDetailsFragment
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * From the app's start: the menu's Watch opens the watch landing, whose hero
 * loads its video, opens it in the fullscreen player with its ids and, once ended, rests paused at its
 * start, and whose playlist shows its
 * programme's latest season; fullscreen hands its position back to the landing's player; a programme
 * picked in All shows opens its landing with its latest episode and its date, which plays in the fullscreen
 * player, and its seasons (an empty one with no episodes), an
 * episode's row its video page, and signed out its follow button reads Follow (signed in, it unfollows and follows again); the menu's TV
 * schedule (read from the watch landing, fetched by the menu) shows a day's programmes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOrderTodayApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
class WatchLandingTest : OnStandInServers() {

    /** Opens the watch landing (stand-in landing 104) from the menu. */
    private fun openWatchLanding(activity: FragmentActivity) {
        RunningApp.tapMenuItem(activity, "Watch")
        waitFor(activity, "the watch landing's hero player") { RunningApp.tabScreen(activity, Page.MENU) is WatchFragment && heroPlayer(activity) != null }
    }

    /** Opens a programme's landing from All shows, as a tap on its tile does. */
    private fun openProgramme(activity: FragmentActivity, name: String) {
        RunningApp.tapMenuItem(activity, "All shows")
        val shows = RunningApp.await("the programme $name in All shows") {
            (RunningApp.tabScreen(activity, Page.MENU) as? VodListingFragment)?.view?.takeIf { RunningApp.textView(it, name) != null }
        }
        RunningApp.clickText(shows, name)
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

    private fun playlist(screen: () -> Fragment?): WatchProgramPlaylistItem? =
        (screen()?.view?.let { viewsWithId<RecyclerView>(it, R.id.rv_watch).firstOrNull() }?.adapter as? ConcatAdapter)?.adapters
            ?.filterIsInstance<WatchAdapter>()?.firstOrNull()?.currentList?.filterIsInstance<WatchProgramPlaylistItem>()?.firstOrNull()

    @Test
    fun theHeroLoadsItsVideoAndOpensInTheFullscreenPlayerWithItsIds() {
        val activity = RunningApp.start()
        val intent = openHeroInFullscreen(activity)
        waitFor(activity, "the hero's video from the catalog") { heroPlayer(activity)?.currentVideo != null }

        assertEquals(FullscreenVideoActivity::class.java.name, intent.component?.className)
        val media = intent.getParcelableExtra<FullscreenMedia>("EXTRA_FULLSCREEN_MEDIA")!!
        assertEquals("6300001009", media.videoId)
        assertEquals("1000000001", media.accountId)
        assertEquals(1009L, media.mediaId)
    }

    @Test
    fun aFinishedHeroVideoRestsPausedAtItsStartASecondLater() {
        val activity = RunningApp.start()
        openWatchLanding(activity)
        waitFor(activity, "the hero's video from the catalog") { heroPlayer(activity)?.currentVideo != null }
        val player = heroPlayer(activity)!!

        // Stand-in video 6300001009 lasts 150 s: played from 149 s, it ends.
        player.seekTo(149_000)
        player.start()
        RunningApp.idleUntil("the end of the video") { !player.isPlaying && player.currentPosition == 150_000 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_100))
        assertEquals(0, player.currentPosition)
        assertFalse(player.isPlaying)
    }

    @Test
    fun theWatchLandingsPlaylistShowsItsProgrammesLatestSeason() {
        val activity = RunningApp.start()
        openWatchLanding(activity)

        // Stand-in programme 4002: one season, two episodes.
        waitFor(activity, "the playlist's season and episodes") {
            texts(activity.window.decorView).containsAll(listOf("Food Trails", "Season 1 (2)", "Food Trails: Kopi culture", "Food Trails: Market mornings"))
        }
        assertEquals("4201", playlist { RunningApp.tabScreen(activity, Page.MENU) }!!.season.seasonId)
    }

    @Test
    fun fullscreenHandsItsPositionBackToTheLandingPlayer() {
        val activity = RunningApp.start()
        val intent = openHeroInFullscreen(activity)
        val fullscreen = RunningApp.launch(FullscreenVideoActivity::class.java, intent).get()
        val player = fullscreen.findViewById<BrightcoveExoPlayerVideoView>(R.id.brightcove_video_view)
        player.pause() // paused, so the position stays where it is seeked to (each redraw moves the clock)
        player.seekTo(42_000)
        waitFor(fullscreen, "the seek") { player.currentPosition == 42_000 }

        fullscreen.onBackPressed()
        val result = shadowOf(fullscreen)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(activity).receiveResult(intent, result.resultCode, result.resultIntent)
        waitFor(activity, "the landing player at 42 s") { heroPlayer(activity)?.currentPosition == 42_000 }
    }

    @Test
    fun aProgrammeShowsItsLatestEpisodeWhichPlaysInTheFullscreenPlayer() {
        val activity = RunningApp.start()
        openProgramme(activity, "City Stories")

        // Stand-in programme 4001: its latest episode is the one of its second season.
        // Read on the programme's landing (the menu tab), not on the other tabs' pages under it.
        val landing = { RunningApp.tabScreen(activity, Page.MENU)?.takeIf { it is WatchProgramLandingFragment }?.view?.let(::texts).orEmpty() }
        waitFor(activity, "the programme's latest episode") { landing().contains("City Stories: Island life") }
        assertTrue(landing().toString(), landing().containsAll(listOf("City Stories", "Ordinary people, extraordinary stories from around the city.")))
        // The line under the episode's title: its release date.
        assertEquals("12 Jun 2025 08:00PM", viewsWithId<TextView>(RunningApp.tabScreen(activity, Page.MENU)!!.requireView(), R.id.tv_time).single().text.toString())

        // A tap on the episode's ▶ (its thumbnail takes the tap).
        val play = viewsWithId<View>(RunningApp.tabScreen(activity, Page.MENU)!!.requireView(), R.id.bt_play).single()
        generateSequence(play) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        WatchApp.playInFullscreen(activity, shadowOf(activity).nextStartedActivityForResult.intent)
    }

    @Test
    fun aProgrammeShowsItsSeasonsAndEpisodes() {
        val activity = RunningApp.start()
        openProgramme(activity, "Food Trails")
        val list = { viewsWithId<RecyclerView>(activity.window.decorView, R.id.rv_watch).first() }
        waitFor(activity, "the programme's playlist") { playlist { RunningApp.tabScreen(activity, Page.MENU) } != null }

        // One season, with its two episodes.
        assertEquals(listOf("Season 1"), playlist { RunningApp.tabScreen(activity, Page.MENU) }!!.component.seasons.map { it.seasonName })
        list().scrollToPosition(list().adapter!!.itemCount - 1)
        waitFor(activity, "Season 1 and its episodes") {
            texts(activity.window.decorView).containsAll(listOf("Season 1 (2)", "Food Trails: Market mornings", "Food Trails: Kopi culture"))
        }

        // A tap on an episode's row opens its video page.
        RunningApp.clickText(viewsWithId<RecyclerView>(activity.window.decorView, R.id.rv_program_list).single(), "Food Trails: Market mornings")
        waitFor(activity, "the episode's video page") {
            RunningApp.tabScreen(activity, Page.MENU) is VideoDetailsFragment && "Breakfast at the wet market before the city wakes." in texts(activity.window.decorView)
        }
    }

    @Test
    fun anEmptySeasonShowsNoEpisodesAndSignedOutTheFollowButtonReadsFollow() {
        val activity = RunningApp.start()
        openProgramme(activity, "City Stories")
        waitFor(activity, "the season picker") { viewsWithId<View>(activity.window.decorView, R.id.tv_seasonInfo).isNotEmpty() }

        // The user taps the season and picks Season 3 (no episodes), by its words, in the popup list.
        viewsWithId<View>(activity.window.decorView, R.id.tv_seasonInfo).first().performClick()
        val windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val popup = (windows.javaClass.getMethod("getWindowViews").invoke(windows) as List<View>)
            .mapNotNull { listIn(it) }.last()
        val season3 = RunningApp.await("Season 3 in the popup") { RunningApp.textView(popup, "Season 3 (0)") }
        popup.performItemClick(season3, popup.getPositionForView(season3), popup.getItemIdAtPosition(popup.getPositionForView(season3)))

        waitFor(activity, "Season 3 without episodes") {
            texts(activity.window.decorView).contains("Season 3 (0)") &&
                viewsWithId<RecyclerView>(activity.window.decorView, R.id.rv_program_list).single().adapter!!.itemCount == 0
        }
        // Signed out, the programme's list built again still offers to follow it.
        assertEquals("Follow", viewsWithId<TextView>(activity.window.decorView, R.id.btn_follow).single().text.toString())
    }

    @Test
    fun signedInAnUnfollowLeavesTheUserSignedInSoTheNextTapFollowsAgain() {
        val activity = RunningApp.start()
        openProgramme(activity, "City Stories")
        val follow = { viewsWithId<TextView>(activity.window.decorView, R.id.btn_follow).singleOrNull()?.takeIf { it.isShown } }
        waitFor(activity, "the follow button") { follow()?.text?.toString() == "Follow" }

        // Signed out, Follow asks for a sign-in; the stand-in's test user follows City Stories.
        follow()!!.performClick()
        RunningApp.signIn(activity)
        waitFor(activity, "the programme followed") {
            RunningApp.destination(activity) == "mainFragment" && RunningApp.tabScreen(activity, Page.MENU) is WatchProgramLandingFragment &&
                follow()?.text?.toString() == "Following"
        }

        follow()!!.performClick()
        waitFor(activity, "the programme unfollowed") { follow()?.text?.toString() == "Follow" }
        // Still signed in: the next tap follows it again rather than asking for a sign-in.
        follow()!!.performClick()
        assertEquals("mainFragment", RunningApp.destination(activity))
        waitFor(activity, "the programme followed again") {
            RunningApp.tabScreen(activity, Page.MENU) is WatchProgramLandingFragment && follow()?.text?.toString() == "Following"
        }
    }

    @Test
    fun onAColdStartTheMenusTvScheduleShowsADaysProgrammes() {
        val activity: MainActivity = RunningApp.start()
        // From a cold start: the menu prefetches the watch landing for the section menu's TV
        // schedule entry; the landing's schedule component names the file fetched.
        RunningApp.tapMenuItem(activity, "TV schedule")

        waitFor(activity, "the schedule file fetched, and the day's programmes") {
            servers.requests().any { "/static/schedules/tv.json" in it } &&
                texts(activity.window.decorView).containsAll(listOf("Tue, 10 Jun", "Evening News", "City Stories", "Football Tonight"))
        }
    }
}
