package com.galledex.ui.main.tab.minute

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galledex.DeviceOrderTodayApplication
import com.galledex.OnStandInServers
import com.galledex.ui.main.Page
import com.galledex.RunningApp
import com.galledex.content.model.Story
import com.galledex.ui.dialog.MinuteCardImageDetailsDialog
import com.google.android.material.snackbar.Snackbar
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServers
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration

/** Through the running app: the minute tab's cards, a swipe, a card's article, and the inactivity bounce. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOrderTodayApplication::class)
class MinuteTabTest : OnStandInServers() {

    /** Opens the minute tab and waits for its first card. */
    private fun openMinuteTab(activity: FragmentActivity): RecyclerView {
        RunningApp.tapTab(activity, Page.MINUTE)
        return RunningApp.await("minute cards") {
            RunningApp.shown<MinuteFragment>(activity)?.view?.findViewById<RecyclerView>(R.id.recyclerView)
                ?.takeIf { "New MRT line opens today" in RunningApp.onScreen(activity).texts }
        }
    }

    private fun currentCard(cards: RecyclerView) = (cards.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

    /** A finger drags the cards up by most of their height and lets go. */
    private fun swipeUp(cards: RecyclerView) {
        val x = cards.width / 2f
        val from = cards.height * 0.8f
        val to = cards.height * 0.2f
        val down = SystemClock.uptimeMillis()
        cards.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0))
        for (i in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            cards.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0))
        }
        cards.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0))
    }

    /** The cards handed to the list again, as a new load does, with the story of the card at position changed. */
    private fun reload(cards: RecyclerView, position: Int, change: (Story) -> Story) {
        val adapter = cards.adapter as MinuteCardsAdapter
        adapter.submitList(adapter.currentList.mapIndexed { i, item -> if (i == position) (item as MinuteThumbnailStoryItem).copy(story = change(item.story)) else item })
    }

    /** A story without a TL;DR still makes a card, with its title. */
    @Test
    fun aStoryWithoutATldrShowsItsCard() {
        val activity = RunningApp.start()
        val cards = openMinuteTab(activity)
        ShadowDialog.getLatestDialog()?.dismiss()
        reload(cards, 0) { it.copy(title = "MRT line opens early", tldr = null) }
        RunningApp.idleUntil("the card without a TL;DR") {
            cards.findViewHolderForAdapterPosition(0)?.itemView?.let { "MRT line opens early" in RunningApp.textsUnder(it) } == true
        }
    }

    /** A card whose video comes again without its embed drops the play icon that it showed. */
    @Test
    fun aCardWhoseVideoLosesItsEmbedDropsThePlayIcon() {
        val activity = RunningApp.start()
        val cards = openMinuteTab(activity)
        ShadowDialog.getLatestDialog()?.dismiss()
        assertTrue(cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.icPlay).isShown)
        // Without change animations the card is bound again in the holder that showed it, as a recycled holder is.
        cards.itemAnimator = null
        reload(cards, 0) { it.copy(video = it.video!!.copy(embedData = "")) }
        RunningApp.idleFor(1000)
        assertFalse(cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.icPlay).isShown)
    }

    @Test
    fun theTabListsTheMinuteCardsAndASwipedCardOpensItsArticle() {
        val activity = RunningApp.start()
        val cards = openMinuteTab(activity)
        ShadowDialog.getLatestDialog()?.dismiss()
        assertTrue(cards.adapter!!.itemCount >= 5)

        swipeUp(cards)
        RunningApp.await("the second card") { currentCard(cards).takeIf { it == 1 && cards.scrollState == RecyclerView.SCROLL_STATE_IDLE } }
        val texts = RunningApp.onScreen(activity).texts
        assertTrue(texts.toString(), "Record heat across the region" in texts)
        assertFalse("New MRT line opens today" in texts)
        // A tap on the card's picture opens the picture.
        cards.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_image).performClick()
        RunningApp.await("the picture") { (RunningApp.dialog() as? MinuteCardImageDetailsDialog)?.takeIf { "Gallery" in RunningApp.textsUnder(it.window!!.decorView) } }.dismiss()

        cards.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.minute_read_full_article).performClick()
        RunningApp.await("the article") { RunningApp.onScreen(activity).destinations.takeIf { "articleSwipeFragment" in it } }
    }

    @Test
    fun aMinuteWithoutATouchBouncesTheCardOnceAndShowsTheReminder() {
        val activity = RunningApp.start()
        val cards = openMinuteTab(activity)
        val moves = mutableListOf<Int>()
        cards.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) { if (dy != 0) moves += Integer.signum(dy) }
        })
        // The first visit's tutorial; "got it" starts the inactivity timer.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button3).performClick()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertTrue(moves.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // At one minute the reminder shows; the card moves ahead and back (twice) and the first card is current again.
        assertTrue(hasSnackbar(cards.rootView))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13))
        assertEquals(listOf(1, -1), moves.distinct().take(2))
        assertEquals(0, currentCard(cards))
        moves.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65))
        assertTrue("the bounce comes once a session", moves.isEmpty())
    }

    /** Back from the last card's article, the tab still lists every card, the last one too. */
    @Test
    fun backFromTheLastCardsArticleKeepsEveryCard() {
        val activity = RunningApp.start()
        var cards = openMinuteTab(activity)
        ShadowDialog.getLatestDialog()?.dismiss()
        val count = cards.adapter!!.itemCount
        val title = "Flats launch oversubscribed"
        cards.scrollToPosition(count - 1)
        val last = RunningApp.await("the last card") { cards.findViewHolderForAdapterPosition(count - 1)?.takeIf { title in RunningApp.textsUnder(it.itemView) } }

        last.itemView.findViewById<View>(R.id.minute_read_full_article).performClick()
        RunningApp.await("the article") { RunningApp.shownArticle(activity)?.takeIf { it.articleAdapter.currentList.isNotEmpty() } }
        activity.onBackPressedDispatcher.onBackPressed()

        cards = RunningApp.await("the cards again") { RunningApp.shown<MinuteFragment>(activity)?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        assertEquals(count, cards.adapter!!.itemCount)
        cards.scrollToPosition(count - 1)
        RunningApp.idleUntil("the last card again") { cards.findViewHolderForAdapterPosition(count - 1)?.let { title in RunningApp.textsUnder(it.itemView) } == true }
    }

    /** A link to a minute card, as a push hands it to the app, opens the minute tab at that card. */
    @Test
    fun aLinkToAMinuteCardOpensTheTabAtThatCard() {
        val activity = RunningApp.start()
        RunningApp.openLink(activity, "https://www.news-portal.example/minute/lions-win-away-5004")

        val cards = RunningApp.await("the minute tab at the card") {
            RunningApp.shown<MinuteFragment>(activity)?.view?.findViewById<RecyclerView>(R.id.recyclerView)
                ?.takeIf { "Lions win away" in RunningApp.onScreen(activity).texts }
        }
        assertEquals(0, currentCard(cards))
        assertFalse("New MRT line opens today" in RunningApp.onScreen(activity).texts)
    }

    /** A minute card found by search opens at that card, and the card's back button returns to the results. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aSearchedMinuteCardOpensAtThatCardAndItsBackButtonReturns() {
        val activity = RunningApp.start()
        RunningApp.button(activity, R.id.iv_search).performClick()
        val box = RunningApp.await("the search box") { RunningApp.shown<EditText>(activity, R.id.et_search) }
        box.setText("Lions")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = RunningApp.await("the results") { RunningApp.shown<RecyclerView>(activity, R.id.rv_result)?.takeIf { RunningApp.textView(it, "Lions win away") != null } }
        RunningApp.clickText(results, "Lions win away")

        val cards = RunningApp.await("the card") {
            RunningApp.shown<MinuteFragment>(activity)?.view?.findViewById<RecyclerView>(R.id.recyclerView)
                ?.takeIf { "Lions win away" in RunningApp.onScreen(activity).texts }
        }
        ShadowDialog.getLatestDialog()?.dismiss()
        assertFalse("New MRT line opens today" in RunningApp.onScreen(activity).texts)
        cards.findViewHolderForAdapterPosition(currentCard(cards))!!.itemView.findViewById<View>(R.id.back_btn).performClick()
        RunningApp.idleUntil("the results again") { RunningApp.destination(activity) == "searchResultFragment" }
    }

    /** While no minute is published, the tab opens without cards. */
    @Test
    fun aMinuteWithoutCardsOpensTheTabWithoutCards() {
        val data = Files.createTempDirectory("no-minute")
        Files.list(Paths.get(System.getProperty("stub.data") ?: "stubs/data")).use { files -> files.forEach { Files.copy(it, data.resolve(it.fileName)) } }
        Files.write(data.resolve("minute.json"), "[]".toByteArray())
        servers.stop()
        servers = StubServers.start(data, 0)
        // An exception that reaches the main thread ends the app on a device; here it is kept.
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        var crash: Throwable? = null
        main.setUncaughtExceptionHandler { _, e -> crash = e }
        try {
            val activity = RunningApp.start()
            RunningApp.tapTab(activity, Page.MINUTE)
            val minute = RunningApp.await("the minute tab") { RunningApp.shown<MinuteFragment>(activity)?.takeIf { servers.requests().any { "minute-article" in it } } }
            RunningApp.idleFor(2000)
            assertNull(crash)
            assertTrue(minute.isResumed)
        } finally {
            main.uncaughtExceptionHandler = handler
            RunningApp.end()
            servers.stop()
            servers = StubServers.start()
        }
    }

    /** The minute pager, given other minutes, shows the new minute on the page that showed the old one. */
    @Test
    fun theMinutePagerGivenOtherMinutesShowsTheNewOne() {
        val activity = RunningApp.start()
        val pager = ViewPager(activity).apply { id = View.generateViewId() }
        activity.findViewById<ViewGroup>(android.R.id.content).addView(pager)
        val adapter = MinutePagerAdapter(activity.supportFragmentManager, arrayListOf("5001"))
        pager.adapter = adapter
        val shown = { activity.supportFragmentManager.fragments.filter { it.view?.parent === pager }.map { it.requireArguments().getString("id") } }
        RunningApp.idleUntil("the first minute") { shown() == listOf("5001") }

        adapter.setMinutes(listOf("5004"))
        RunningApp.idleUntil("the new minute") { shown() == listOf("5004") }
    }

    private fun hasSnackbar(view: View): Boolean =
        view is Snackbar.SnackbarLayout || (view is android.view.ViewGroup && (0 until view.childCount).any { hasSnackbar(view.getChildAt(it)) })
}
