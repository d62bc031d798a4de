/*
 * Drives the full app set up by OnStandInServers. Pushes are delivered by calling
 * TodayMessagingService.onMessageReceived directly with Airship data keys; the inbox is then
 * opened from the toolbar button, and its entries are read from the single InboxAdapter inside the
 * list's ConcatAdapter. The tests cover opening an article entry, deleting one by a left swipe and
 * the confirm dialog, opening a minute entry, removing entries older than 30 days on the next push
 * with a one-time message, and InboxItem's content comparison. Saving and navigation finish
 * asynchronously, so each check waits through idleUntil with a description of what it expects.
 */
package com.galledex.inbox.ui

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.inbox.InboxAdapter
import app.inbox.InboxItem
import com.galledex.DeviceOrderTodayApplication
import com.galledex.TodayApplication
import com.galledex.inbox.models.Inbox
import com.galledex.OnStandInServers
import com.galledex.notification.TodayMessagingService
import com.galledex.settings.model.TextSize
import com.galledex.ui.MainActivity
import com.galledex.RunningApp
import com.galledex.RunningApp.destination
import com.galledex.RunningApp.idleUntil
import com.galledex.RunningApp.shown
import com.google.firebase.messaging.RemoteMessage
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlinx.coroutines.runBlocking
import java.time.Duration

/** Pushes reach the inbox through the messaging service and Airship; the inbox opens and deletes them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOrderTodayApplication::class)
class InboxScreenTest : OnStandInServers() {

    companion object {
        /**
         * The link's path ends in the id 1001; several tests push this same article link.
         */
        private const val ARTICLE = "https://www.news-portal.example/singapore/new-mrt-line-opens-commuters-ahead-schedule-1001"
    }

    /**
     * Builds a RemoteMessage that carries only data fields (title, alert text and url) and hands
     * it to the service, bypassing Firebase delivery.
     */
    private fun push(service: TodayMessagingService, title: String, url: String) {
        service.onMessageReceived(
            RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("com.urbanairship.title", title)
                .addData("com.urbanairship.push.ALERT", "$title, in short")
                .addData("url", url)
                .build()
        )
    }

    /**
     * Each step is null-safe, so this yields an empty list while the inbox list is not on screen;
     * single still throws if the ConcatAdapter holds no InboxAdapter or more than one.
     */
    private fun entries(activity: MainActivity): List<String?> =
        (shown<RecyclerView>(activity, R.id.rv_inbox)?.adapter as ConcatAdapter?)?.adapters
            ?.filterIsInstance<InboxAdapter>()?.single()?.currentList.orEmpty().map { it.inbox.title }

    @Test
    fun pushesAreSavedAndAnEntryOpensItsArticleAndASwipeDeletesAnother() {
        val activity = RunningApp.start()
        // Robolectric builds and creates the service as the system would, so onMessageReceived
        // runs on a fully set-up service.
        val service = Robolectric.buildService(TodayMessagingService::class.java).create().get()
        push(service, "New MRT line opens", ARTICLE)
        push(service, "Elsewhere tonight", "https://www.elsewhere.example/story")

        RunningApp.button(activity, R.id.iv_inbox).performClick()
        // Waits for both the destination and the two entries, since the entries can appear after
        // the fragment is shown.
        idleUntil("the two pushes in the inbox") {
            destination(activity) == "inboxFragment" && entries(activity).size == 2
        }
        assertEquals(setOf("New MRT line opens", "Elsewhere tonight"), entries(activity).toSet())

        // A tap on the article's entry opens the article.
        RunningApp.textView(activity.window.decorView, "New MRT line opens")!!.let { title ->
            generateSequence(title as View) { it.parent as? View }.first { it.id == R.id.container }.performClick()
        }
        // Reached by clicking the row's container, the ancestor with id container found by
        // climbing from the title text view.
        idleUntil("the article") { destination(activity) == "mainGraphArticleFragment" }
        activity.onBackPressedDispatcher.onBackPressed()
        // Only the other title is left, so opening an entry removes it from the inbox.
        idleUntil("the inbox without the opened entry") {
            destination(activity) == "inboxFragment" && entries(activity) == listOf("Elsewhere tonight")
        }

        // A swipe to the left shows the delete button; a tap on it and "yes" delete the entry.
        val list = shown<RecyclerView>(activity, R.id.rv_inbox)!!
        // Climbs from the title view to the ancestor whose parent is the RecyclerView, which is
        // the row's item view.
        val row = RunningApp.textView(list, "Elsewhere tonight")!!.let { title ->
            generateSequence(title as View) { it.parent as? View }.first { it.parent === list }
        }
        // The events go to the decor view, which works in window coordinates, so the list's window
        // position is added to every x and y.
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        // y is the row's vertical middle in window coordinates.
        val y = at[1] + row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        // Sends one event at start + time ms, then draws the list, because the swipe's buttons are
        // only placed while drawing.
        fun touch(action: Int, x: Float, time: Long) {
            val event = MotionEvent.obtain(start, start + time, action, at[0] + x, y, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
            draw(list)
        }
        touch(MotionEvent.ACTION_DOWN, list.width * 0.9f, 0)
        // The finger moves from 90% to 10% of the list width in eight steps (0.8, 0.7 … 0.1 of the
        // width), 100 ms apart, which makes a leftward swipe across 80% of the row.
        for (i in 1..8) touch(MotionEvent.ACTION_MOVE, list.width * (0.9f - i * 0.1f), i * 100L)
        touch(MotionEvent.ACTION_UP, list.width * 0.1f, 900)
        // Advances the main looper's clock by one second, running whatever the swipe posted,
        // before the row is drawn again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        draw(list)
        // A tap 50 px in from the right edge, where the revealed delete button is expected; it is
        // timed 2 s after the swipe began, so it cannot join the swipe gesture.
        touch(MotionEvent.ACTION_DOWN, list.width - 50f, 2000)
        touch(MotionEvent.ACTION_UP, list.width - 50f, 2050)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (RunningApp.dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dialog's positive button confirms the delete, after which the list must be empty.
        idleUntil("an empty inbox") { entries(activity).isEmpty() }
    }

    /** An opened minute entry opens the minute tab at its card and leaves the inbox. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun anOpenedMinuteEntryLeavesTheInbox() {
        val activity = RunningApp.start()
        push(Robolectric.buildService(TodayMessagingService::class.java).create().get(), "Lions win away", "https://www.news-portal.example/minute/lions-win-away-5004")
        RunningApp.button(activity, R.id.iv_inbox).performClick()
        // Waits for the destination and the one entry together, since the entry can arrive after
        // the fragment is shown.
        idleUntil("the push in the inbox") { destination(activity) == "inboxFragment" && entries(activity).size == 1 }
        RunningApp.clickText(activity.window.decorView, "Lions win away")
        // The minute entry leaves the inbox for mainFragment, with the card's title on screen.
        idleUntil("the minute card") { destination(activity) == "mainFragment" && "Lions win away" in RunningApp.texts(activity) }
        // The inbox list is gone, so the deletion of the opened entry is checked by the database
        // count.
        idleUntil("the entry deleted") { saved() == 0 }
    }

    /**
     * Counts the stored inbox rows through the DAO, blocking the test thread until the query
     * returns.
     */
    private fun saved() = runBlocking { TodayApplication.contentDatabase.inboxDao().getCount() }

    /** The saved notifications age by 31 days, as if a month had passed. */
    private fun monthPasses() = TodayApplication.contentDatabase.openHelper.writableDatabase
        .execSQL("UPDATE inbox SET created_datetime = created_datetime - ${31 * 86400}")

    /**
     * True when RunningApp.textView finds a view showing this message under the decor view.
     */
    private fun said(activity: MainActivity, message: String) = RunningApp.textView(activity.window.decorView, message) != null

    /** A push deletes the notifications kept over 30 days and the app says so once. */
    @Test
    fun aPushDeletesNotificationsOlderThanAMonthAndSaysSoOnce() {
        var activity = RunningApp.start()
        var service = Robolectric.buildService(TodayMessagingService::class.java).create().get()
        push(service, "New MRT line opens", ARTICLE)
        push(service, "Elsewhere tonight", "https://www.elsewhere.example/story")
        // Both pushes must be stored before the check that no message is shown, or the check
        // proves nothing.
        idleUntil("two saved pushes") { saved() == 2 }
        // Nothing was old: nothing is said.
        RunningApp.idleFor(1000)
        // Neither row is old yet, so the deleted message must not be shown.
        assertNull(RunningApp.textView(activity.window.decorView, activity.getString(R.string.notifications_deleted)))

        // Moves every created_datetime back by 31 × 86400 = 2,678,400 seconds, so both stored
        // pushes count as older than 30 days.
        monthPasses()
        // The new push sets off the cleanup: afterwards only this push is left, a count of 1.
        push(service, "Rates hold", ARTICLE)
        idleUntil("the two old ones deleted and said") { saved() == 1 && said(activity, activity.getString(R.string.notifications_deleted)) }

        // Said once: the next start says nothing until another one is deleted.
        RunningApp.controller.pause().stop().destroy()
        // A new start after the old activity is destroyed; the message already shown must not be
        // shown again.
        activity = RunningApp.start()
        RunningApp.idleFor(1500)
        assertNull(RunningApp.textView(activity.window.decorView, activity.getString(R.string.notifications_deleted)))
        service = Robolectric.buildService(TodayMessagingService::class.java).create().get()
        // Ages the one remaining row, "Rates hold", past 30 days.
        monthPasses()
        push(service, "Heatwave", ARTICLE)
        // A single deleted row gives the singular string notification_deleted, not
        // notifications_deleted.
        idleUntil("the old one deleted and said") { saved() == 1 && said(activity, activity.getString(R.string.notification_deleted)) }
    }

    /** An entry saved again under its id with a new title is not the same content: its row is drawn again. */
    @Test
    fun anEntrySavedAgainWithANewTitleIsRedrawn() {
        // Both items share id 1 and the default text size; only the title differs, so
        // hasSameContent must be false for the list to bind the row again.
        val entry = Inbox(1, "New MRT line opens", 0, null, ARTICLE, null, null, false)
        assertFalse(InboxItem(entry, TextSize.DEFAULT).hasSameContent(InboxItem(entry.copy(title = "New MRT line opens today"), TextSize.DEFAULT)))
    }

    /** Draws the list as the screen would (the swipe's buttons are placed while drawing). */
    private fun draw(view: View) {
        // Draws into an offscreen ARGB_8888 bitmap the size of the view; createBitmap throws if
        // the view has zero width or height.
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
    }
}
