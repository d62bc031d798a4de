package com.galledex.ui.main.search

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galledex.DeviceOrderTodayApplication
import com.galledex.OnStandInServers
import com.galledex.content.model.StoryType
import com.galledex.RunningApp
import com.galledex.RunningApp.destination
import com.galledex.RunningApp.idleUntil
import com.galledex.RunningApp.shown
import com.galledex.ui.main.search.search_result.SearchResultFragment
import com.galledex.ui.main.search.search_result.SearchResultViewModel
import com.galledex.ui.main.tab.my_feed.following.HitAdapter
import com.galledex.ui.main.tab.my_feed.following.SearchNoResultsItem
import com.galledex.ui.main.tab.my_feed.following.NormalHit
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Search from the main screen's search icon, on the stand-in Algolia index. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOrderTodayApplication::class)
class SearchScreenTest : OnStandInServers() {

    private fun suggestionQueries() = servers.requests().count { it.contains("-qs-") }

    @Test
    fun aWordListsMatchingStoriesAndAFacetNarrowsThem() {
        val activity = RunningApp.start()
        RunningApp.button(activity, R.id.iv_search).performClick()
        idleUntil("the search box") { destination(activity) == "searchFragment" }
        val box = shown<EditText>(activity, R.id.et_search)!!

        // Two letters or fewer ask the suggestion index nothing; a longer keyword lists its suggestions.
        box.setText("mr")
        RunningApp.idleFor(500)
        assertEquals(0, suggestionQueries())
        box.setText("mrt")
        idleUntil("a suggestion") { RunningApp.textView(activity.window.decorView, "mrt line") != null }

        box.setText("MRT line")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil("the results") { destination(activity) == "searchResultFragment" && hits(activity).isNotEmpty() }
        val all = hits(activity)
        // The article and the video on the new MRT line (title), and stories that mention it (text).
        assertTrue(all.toString(), all.map { it.id }.containsAll(listOf("1001", "1009")))
        assertTrue(all.toString(), all.map { it.type }.containsAll(listOf(StoryType.ARTICLE, StoryType.VIDEO)))

        // The sort/filter row opens the facets; "video" under type narrows the list to videos.
        val sortFilter = RunningApp.find<android.view.View>(shown<RecyclerView>(activity, R.id.rv_result)!!) {
            it.id == R.id.tv_sort_filter && it.hasOnClickListeners()
        }!!
        sortFilter.performClick()
        idleUntil("the facets") {
            destination(activity) == "algoliaSortFilterFragment" && RunningApp.textView(activity.window.decorView, "Video") != null
        }
        RunningApp.textView(activity.window.decorView, "Video")!!.performClick()
        shown<android.view.View>(activity, R.id.bt_apply)!!.performClick()
        idleUntil("the narrowed results") {
            destination(activity) == "searchResultFragment" && hits(activity).let { it.isNotEmpty() && it.size < all.size }
        }
        assertEquals(all.filter { it.type == StoryType.VIDEO }.map { it.id }, hits(activity).map { it.id })
    }

    /** A new keyword is searched from its first page, whichever page of results the last one was on. */
    @Test
    fun aNewKeywordStartsFromItsFirstPage() {
        val activity = RunningApp.start()
        RunningApp.button(activity, R.id.iv_search).performClick()
        idleUntil("the search box") { destination(activity) == "searchFragment" }
        shown<EditText>(activity, R.id.et_search)!!.apply { setText("MRT line"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        idleUntil("the results") { destination(activity) == "searchResultFragment" && hits(activity).isNotEmpty() }

        // The second page, as the pager row asks for it, then another word from the results screen.
        val results = RunningApp.fragments(activity).filterIsInstance<SearchResultFragment>().single()
        ViewModelProvider(results)[SearchResultViewModel::class.java].changePage(1)
        RunningApp.idleFor(500)
        shown<EditText>(activity, R.id.et_search)!!.apply { setText("flats"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        val rows = { (shown<RecyclerView>(activity, R.id.rv_result)?.adapter as HitAdapter?)?.currentList.orEmpty() }
        idleUntil("the results for flats") {
            rows().none { it is SearchNoResultsItem } && hits(activity).any { it.title == "New flats launch draws strong demand from first-time buyers" }
        }
    }

    private fun hits(activity: com.galledex.ui.MainActivity) =
        (shown<RecyclerView>(activity, R.id.rv_result)?.adapter as HitAdapter?)?.currentList.orEmpty()
            .filterIsInstance<NormalHit>().map { it.hit }

    /** Before anything is typed, the search screen lists the trending topics under their title; each opens its landing. */
    @Test
    fun beforeTypingTheTrendingTopicsShow() {
        val activity = RunningApp.start()
        RunningApp.button(activity, R.id.iv_search).performClick()
        idleUntil("the search box") { destination(activity) == "searchFragment" }
        val list = shown<RecyclerView>(activity, R.id.rv_search)!!
        idleUntil("the trending topics", under = list) {
            RunningApp.textsUnder(list).containsAll(listOf("Trending topics", "Climate", "Transport", "Technology", "Economy"))
        }

        // A topic opens its landing: its name and its stories.
        for (topic in listOf("Climate", "Transport")) {
            RunningApp.clickText(shown<RecyclerView>(activity, R.id.rv_search)!!, topic)
            idleUntil("the $topic landing") {
                destination(activity) == "mainGraphTopicLandingFragment" && RunningApp.texts(activity).let { topic in it && it.any { t -> t.endsWith(" results") } }
            }
            activity.onBackPressedDispatcher.onBackPressed()
            idleUntil("the search box again") { destination(activity) == "searchFragment" && shown<RecyclerView>(activity, R.id.rv_search) != null }
        }
    }
}
