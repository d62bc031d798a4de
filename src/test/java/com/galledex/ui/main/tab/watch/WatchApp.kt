package com.galledex.ui.main.tab.watch

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.RunningApp
import com.galledex.content.model.FullscreenMedia
import com.galledex.ui.FullscreenVideoActivity
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** Looks at the running app for the video, watch and audio tests: waits for it, reads its texts and views. */
object WatchApp {

    /** Runs the main looper (network answers arrive on other threads) until [condition] holds, or fails. */
    fun waitFor(activity: Activity, what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "$what: not within ${timeoutMs}ms\n" + dump(activity.window.decorView) }
            Thread.sleep(20)
        }
    }

    /** The texts shown under [view], also those scrolled off the screen. */
    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun visit(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString().trim()
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(view)
        return out
    }

    /** The shown views under [root] whose id is [id]. */
    fun <T : View> viewsWithId(root: View, id: Int): List<T> {
        val out = mutableListOf<T>()
        fun visit(v: View) {
            if (v.visibility != View.VISIBLE) return
            @Suppress("UNCHECKED_CAST")
            if (v.id == id) out += v as T
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(root)
        return out
    }

    fun dump(view: View): String = buildString {
        fun visit(v: View, indent: String) {
            if (v.visibility != View.VISIBLE) return
            val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
            appendLine(indent + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + ((v as? TextView)?.text?.let { " '$it'" } ?: "") +
                ((v as? RecyclerView)?.adapter?.let { " items=${it.itemCount}" } ?: ""))
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i), "$indent  ")
        }
        visit(view, "")
    }

    /**
     * Opens the fullscreen player that a ▶ on page started (intent) and plays its video as a user
     * sees it: it starts on its own (its button reads Pause) and its shown position moves, Pause
     * pauses it there (the button reads Play) and Play again goes on; Back hands the player's
     * position back to page, which receives it.
     */
    fun playInFullscreen(page: Activity, intent: Intent) {
        val fullscreen = RunningApp.launch(FullscreenVideoActivity::class.java, intent).get()
        val player = fullscreen.findViewById<BrightcoveExoPlayerVideoView>(R.id.brightcove_video_view)
        val play = player.findViewById<TextView>(R.id.play)
        val position = player.findViewById<TextView>(R.id.position)
        RunningApp.idleUntil("Pause and a position past 0:00 (of the length, when known)", under = player) {
            play.text == "Pause" && Regex("\\d+:\\d\\d( / \\d+:\\d\\d)?").matches(position.text) && !position.text.startsWith("0:00")
        }
        play.performClick()
        RunningApp.idleUntil("Play shown", under = player) { play.text == "Play" }
        val paused = player.currentPosition
        val shown = position.text.toString()
        RunningApp.idleFor(300)
        assertEquals(paused, player.currentPosition)
        play.performClick()
        RunningApp.idleUntil("Pause and the position moving on", under = player) { play.text == "Pause" && position.text.toString() != shown }

        fullscreen.onBackPressed()
        val result = shadowOf(fullscreen)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val handedBack = result.resultIntent.getParcelableExtra<FullscreenMedia>(FullscreenVideoActivity.DATA_FROM_FULL_SCREEN)!!
        assertEquals(player.currentPosition, handedBack.currentPosition)
        shadowOf(page).receiveResult(intent, result.resultCode, result.resultIntent)
    }
}
