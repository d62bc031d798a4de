package com.galledex.ui.dialog

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galledex.DeviceOrderTodayApplication
import com.galledex.OnStandInServers
import com.galledex.RunningApp
import com.galledex.ui.MainActivity
import com.galledex.ui.main.Page
import com.galledex.ui.main.tab.InteractiveItemVH
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * From the app's start: a landing's interactive component shows its title, and its expand
 * button opens the full-screen interactive dialog on the component's markup or page; one with
 * nothing to show offers no expand button.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOrderTodayApplication::class)
class InteractiveFullDialogTest : OnStandInServers() {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = RunningApp.start()
    }

    /** Taps a menu item and returns the interactive row titled title on the landing it opens, scrolled to. */
    private fun interactiveRow(menuItem: String, list: Int, title: String): InteractiveItemVH {
        RunningApp.tapMenuItem(activity, menuItem)
        return RunningApp.await("the interactive row \"$title\"") {
            val rows = RunningApp.tabScreen(activity, Page.MENU)?.view?.findViewById<RecyclerView>(list) ?: return@await null
            (0 until (rows.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                rows.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                (rows.findViewHolderForAdapterPosition(position) as? InteractiveItemVH)
                    ?.takeIf { it.itemView.findViewById<TextView>(R.id.tv_title).text.toString() == title }
            }
        }
    }

    /** Taps the row's expand button and returns the web view of the dialog it opens. */
    private fun expand(row: InteractiveItemVH): WebView {
        row.binding.btnExpand.performClick()
        val dialog = RunningApp.await("the interactive dialog") { RunningApp.dialog() as? InteractiveFullDialog }
        return dialog.findViewById(R.id.interactive_web_view)
    }

    @Test
    fun theWatchLandingsPollOpensFullScreenOnItsMarkup() {
        val web = expand(interactiveRow("Watch", R.id.rv_watch, "Tonight's pick"))

        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.startsWith("<p>Which show will you watch tonight?</p>"))
    }

    @Test
    fun theWorldLandingsMapOpensFullScreenOnItsPageAndAnEmptyQuizCannotBeExpanded() {
        val web = expand(interactiveRow("World", R.id.rv_component, "Heatwave map"))
        assertEquals(servers.baseUrl() + "/interactive/heatwave-map.html", shadowOf(web).lastLoadedUrl)
        RunningApp.dialog()!!.dismiss()

        assertEquals(View.GONE, interactiveRow("World", R.id.rv_component, "Climate quiz").binding.btnExpand.visibility)
    }
}
