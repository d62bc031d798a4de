/*
 * Drives the running app through its games tab with Robolectric, using the RunningApp helpers and
 * the servers from OnStandInServers. The first test opens the games list, scrolls it, opens the
 * Word Search card, and checks the iframe loaded into the game screen's WebView. It then follows
 * the archive link, goes back, and opens Sudoku's levels. The second test sends Sudoku to its
 * archive with an empty levels list. Each step waits with await or idleUntil before the next,
 * because fragments, lists and WebView content arrive asynchronously.
 */
package com.galledex.ui.main.tab.games

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galledex.DeviceOrderTodayApplication
import com.galledex.OnStandInServers
import com.galledex.ui.main.Page
import com.galledex.RunningApp
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Through the running app: the games tab lists the stand-in's games and one opens in its web view. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOrderTodayApplication::class)
class GamesTabTest : OnStandInServers() {

    /**
     * Depth-first search for the first TextView whose whole text equals text. A TextView that does
     * not match yields null, so the search goes on through its siblings. Views that are neither
     * TextView nor ViewGroup also yield null.
     */
    private fun textView(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * One line per view: class name, resource entry name, visibility, size and top, then any text;
     * children follow, indented two more spaces. runCatching turns the throw from an id with no
     * resource entry into an empty name. The result is the state given to the heading wait below.
     */
    private fun dump(v: View, indent: String): String = indent + v.javaClass.simpleName + " " + runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("") +
        " vis=${v.visibility} ${v.width}x${v.height}@${v.top} " + ((v as? TextView)?.text ?: "") + "\n" +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { dump(g.getChildAt(it), "$indent  ") } } ?: "")

    @Test
    fun aGameOpensItsWebView() {
        val activity = RunningApp.start()
        RunningApp.tapTab(activity, Page.GAMES)
        // The wait requires "Crossword" on screen as well as the list, so the adapter already
        // holds the games when itemCount is read for the scroll.
        val games = RunningApp.await("the games") {
            RunningApp.shown<GamesLandingFragment>(activity)?.view?.findViewById<RecyclerView>(R.id.rv_games)
                ?.takeIf { "Crossword" in RunningApp.onScreen(activity).texts }
        }
        // RecyclerView binds only rows near the screen, so scrolling to the last position lets the
        // Word Search card be laid out and found.
        games.scrollToPosition(games.adapter!!.itemCount - 1)
        val wordSearch = RunningApp.await("the word search card") { textView(games, "Word Search") }
        // The click listener may sit on a parent rather than on the title, so this climbs the
        // parents to the first view that has one; first throws if none does.
        generateSequence(wordSearch as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        val details = RunningApp.await("the game screen") { RunningApp.shown<GameDetailsFragment>(activity) }
        RunningApp.await("the game's heading", state = { dump(details.requireView(), "") }) {
            RunningApp.onScreen(activity).texts.takeIf { "Word Search" in it && "Find the words" in it }
        }
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call; the game page
        // embeds the game from servers.baseUrl() in an iframe.
        val page = shadowOf(details.requireView().findViewById<WebView>(R.id.wv_content)).lastLoadDataWithBaseURL
        assertTrue(page.data, page.data.contains("<iframe src=\"${servers.baseUrl()}/games/wordsearch/index.html\""))

        // The game's archive link says so and opens the past puzzles; Sudoku opens its levels.
        RunningApp.clickText(details.requireView(), "Past puzzles")
        val archive = RunningApp.await("the archive") { RunningApp.shown<GameArchiveFragment>(activity) }
        // The archive's WebView loads after its fragment shows; the safe calls with == true count
        // a page not yet loaded as false and keep idling.
        RunningApp.idleUntil("the archive's page") { shadowOf(archive.requireView().findViewById<WebView>(R.id.wv_content)).lastLoadDataWithBaseURL?.data?.contains("/games/wordsearch/archive.html") == true }
        // Back returns to the games landing, where Sudoku is clicked next.
        activity.onBackPressedDispatcher.onBackPressed()
        RunningApp.clickText(RunningApp.await("the games again") { RunningApp.shown<GamesLandingFragment>(activity)?.view }, "Sudoku")
        RunningApp.idleUntil("Sudoku's levels") { RunningApp.shown<GameLevelsFragment>(activity) != null && "Easy" in RunningApp.onScreen(activity).texts }
    }

    /** A levelled game whose levels are not out yet still opens its archive page. */
    @Test
    fun aLevelledGameWithoutLevelsOpensItsArchive() {
        val activity = RunningApp.start()
        RunningApp.tapTab(activity, Page.GAMES)
        RunningApp.clickText(RunningApp.await("the games") { RunningApp.shown<GamesLandingFragment>(activity)?.view?.takeIf { RunningApp.textView(it, "Sudoku") != null } }, "Sudoku")
        val levels = RunningApp.await("Sudoku's levels") { RunningApp.shown<GameLevelsFragment>(activity) }
        // Reads Sudoku's landing data from the levels screen's navigation arguments, then
        // navigates to the archive with a copy whose levels list is empty.
        val sudoku = GameLevelsFragmentArgs.fromBundle(levels.requireArguments()).gameLanding
        RunningApp.tabNav(activity, Page.GAMES).navigate(GameLevelsFragmentDirections.openGameArchive(sudoku.copy(gameLevelsData = emptyList())))

        val archive = RunningApp.await("the archive") { RunningApp.shown<GameArchiveFragment>(activity) }
        RunningApp.idleUntil("the archive's description") { "Play puzzles from the last 30 days." in RunningApp.textsUnder(archive.requireView()) }
    }
}
