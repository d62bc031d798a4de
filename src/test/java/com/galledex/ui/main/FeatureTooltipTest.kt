/*
 * Starts the app twice in one test and reads the tooltip that the main fragment's tabs are
 * currently showing. The first start must show the minute tab's tooltip and the second the games
 * tab's. Which tooltip shows therefore depends on what the earlier start left behind.
 */
package com.galledex.ui.main

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.galledex.DeviceOrderTodayApplication
import com.galledex.OnStandInServers
import com.galledex.RunningApp
import com.sg.mc.android.itoday.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Through the running app: the bottom tabs' feature tooltips, the next one at each start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOrderTodayApplication::class)
class FeatureTooltipTest : OnStandInServers() {

    /** The text of the tab tooltip on screen, if one shows. */
    private fun tooltip(activity: FragmentActivity): String? =
        RunningApp.mainFragment(activity).currentlyShowingTooltip?.takeIf { it.isShowing }
            ?.getContentView()?.findViewById<TextView>(R.id.tv_text)?.text?.toString()

    @Test
    fun theFirstStartShowsTheMinuteTooltipAndTheNextStartTheGamesTooltip() {
        val first = RunningApp.start()
        RunningApp.await("the minute tab's tooltip") { tooltip(first)?.takeIf { it == first.getString(R.string.tooltip_minute) } }
        // Tearing down the first activity through RunningApp.controller lets the second start
        // begin with a fresh activity in the same process.
        RunningApp.controller.pause().stop().destroy()

        val next = RunningApp.start()
        RunningApp.await("the games tab's tooltip") { tooltip(next)?.takeIf { it == next.getString(R.string.games_tooltip) } }
    }
}
