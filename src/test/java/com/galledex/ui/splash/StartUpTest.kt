package com.galledex.ui.splash

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galledex.DeviceOrderTodayApplication
import com.galledex.OnStandInServers
import com.galledex.RunningApp
import com.galledex.ui.onboarding.OnBoardingWelcomeFragmentDirections
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Start-up and onboarding through the running app: the splash leads a first start to
 * the notification opt-in and on to the main screen, a later start straight to the main screen; the
 * welcome, interests and carousel screens reached by the onboarding actions do what their controls say.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOrderTodayApplication::class)
class StartUpTest : OnStandInServers() {

    private fun screen(activity: FragmentActivity) = RunningApp.destinations(activity).firstOrNull()

    private fun waitForScreen(activity: FragmentActivity, name: String) =
        RunningApp.idleUntil(name, timeoutMs = 30_000) { screen(activity) == name }

    /** A first start shows the opt-in after the splash; its button opens the main screen, and onboarding is done. */
    @Test
    fun firstStartLeadsThroughTheNotificationOptIn() {
        val first = RunningApp.start(toMain = false)
        waitForScreen(first, "onBoardingNotificationFragment")
        first.findViewById<View>(R.id.btn_setup_btn).performClick()
        waitForScreen(first, "mainFragment")

        // A later start skips the onboarding.
        val later = RunningApp.start(toMain = false)
        val seen = mutableSetOf<String?>()
        RunningApp.idleUntil("main screen", timeoutMs = 30_000) { screen(later).also { seen += it } == "mainFragment" }
        assertFalse(seen.toString(), "onBoardingNotificationFragment" in seen)
    }

    /** Welcome's Get started opens the interests; Save waits for a topic group; "do it later" opens the opt-in. */
    @Test
    fun welcomeLeadsToTheInterests() {
        val activity = RunningApp.start(toMain = false)
        RunningApp.navHost(activity).navController.navigate(SplashFragmentDirections.openOnboardingSso())
        waitForScreen(activity, "onBoardingWelcomeFragment")
        activity.findViewById<View>(R.id.bt_get_started).performClick()
        waitForScreen(activity, "onBoardingTopicSelectionFragment")

        val topics = activity.findViewById<View>(R.id.rv_topic_list)
        RunningApp.idleUntil("topics") { RunningApp.textsUnder(topics).containsAll(listOf("Our planet", "City life")) }
        val save = activity.findViewById<View>(R.id.btn_save)
        assertFalse(save.isEnabled)
        RunningApp.clickText(topics, "Our planet")
        RunningApp.idleUntil("save enabled") { save.isEnabled }

        activity.findViewById<View>(R.id.tv_do_it_later).performClick()
        waitForScreen(activity, "onBoardingNotificationFragment")
    }

    /** The carousel has three pages and an indicator dot for each; Skip opens the main screen. */
    @Test
    fun carouselSkipsToTheMainScreen() {
        val activity = RunningApp.start(toMain = false)
        val nav = RunningApp.navHost(activity).navController
        nav.navigate(SplashFragmentDirections.openOnboardingSso())
        nav.navigate(OnBoardingWelcomeFragmentDirections.openOnboarding())
        waitForScreen(activity, "onBoardingFragment")

        val indicator = activity.findViewById<RecyclerView>(R.id.rv_indicator)
        RunningApp.idleUntil("indicator") { indicator.adapter?.itemCount == 3 }
        assertTrue(activity.getString(R.string.on_boarding_first_main_info) in RunningApp.texts(activity))

        activity.findViewById<View>(R.id.tv_skip).performClick()
        waitForScreen(activity, "mainFragment")
        assertEquals(true, activity.getSharedPreferences("app-pref", 0).getBoolean("onboardcomplete", false))
    }
}
