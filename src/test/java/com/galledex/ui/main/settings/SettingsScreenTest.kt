/*
 * Walks the settings pages of the running app. The helpers open a page from the settings icon,
 * wait for its destination and return the fragment's root view. They find radio buttons by tag or
 * shown title, and push category switches by walking the whole view tree. Restart checks tear down
 * the first activity controller and start the app again before reading the choices back. Sign-in
 * goes through the default sign-in chooser and then the e-mail log-in. The @After hooks clear the
 * static sign-in token and reset the process-wide night mode.
 */
package com.galledex.ui.main.settings

import android.content.DialogInterface
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.galledex.DeviceOrderTodayApplication
import com.galledex.OnStandInServers
import com.galledex.settings.model.TextSize
import com.galledex.settings.model.Theme
import com.galledex.settings.model.VideoAutoPlay
import com.galledex.ui.BaseFragment
import com.galledex.ui.MainActivity
import com.galledex.RunningApp
import com.galledex.RunningApp.destination
import com.galledex.RunningApp.idleUntil
import com.galledex.RunningApp.shown
import com.galledex.ui.authentication.defaultsignin.DefaultSignInFragment
import com.galledex.ui.authentication.login.LogInFragment
import com.valnedor.mobilesso.MobileSsoManager
import com.google.android.material.switchmaterial.SwitchMaterial
import com.sg.mc.android.itoday.R
import com.urbanairship.UAirship
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The settings pages from the main screen's settings icon: each changes its setting. Display and
 * notification choices hold after a restart; the chosen edition is stored (each start takes the
 * footer menu's homepage as the edition again, see EditionRepository.fetchFooterMenu).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOrderTodayApplication::class)
class SettingsScreenTest : OnStandInServers() {

    @After
    fun signOut() {
        // The SSO client's instance is static: later tests start signed out.
        MobileSsoManager.getInstance().token = null
    }

    @After
    fun systemTheme() {
        // The night mode is process-wide; later tests start from the system's.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /**
     * Opens a settings page by its row id. The settings icon is tapped only when the settings are
     * not already shown, so pages can be opened one after another with back in between. Returns
     * the shown fragment's root view, which the finders below search.
     */
    private fun open(activity: MainActivity, page: Int, destinationName: String): View {
        if (destination(activity) != "settingsFragment") {
            RunningApp.button(activity, R.id.iv_setting).performClick()
            idleUntil("the settings") { destination(activity) == "settingsFragment" }
        }
        shown<View>(activity, page)!!.performClick()
        idleUntil(destinationName) { destination(activity) == destinationName }
        return (RunningApp.screen(activity) as BaseFragment<*>).requireView()
    }

    /**
     * Back from a page has to land on the settings before the next open. Otherwise open would tap
     * the settings icon again.
     */
    private fun back(activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil("the settings") { destination(activity) == "settingsFragment" }
    }

    /**
     * Display options are radio buttons tagged with their enum value, so each TextSize,
     * VideoAutoPlay and Theme value finds its own button.
     */
    private fun option(page: View, tag: Any): RadioButton = RunningApp.find(page) { it is RadioButton && it.tag == tag }!!

    private fun categories(page: View): List<SwitchMaterial> {
        val out = mutableListOf<SwitchMaterial>()
        // find is used only to walk the tree. The predicate collects each switch and returns
        // false, so the search never stops early and visits every view.
        RunningApp.find<View>(page) { if (it is SwitchMaterial) out += it; false }
        return out
    }

    private fun edition(page: View, title: String): RadioButton =
        RunningApp.find(page) { it is RadioButton && it.text.toString() == title }!!

    @Test
    fun eachPageChangesItsSettingAndTheDisplayAndNotificationChoicesHoldAfterARestart() {
        var activity = RunningApp.start()
        // The first start's controller is kept, because the second start below replaces
        // RunningApp.controller.
        val first = RunningApp.controller

        var page = open(activity, R.id.tv_display, "settingsDisplayFragment")
        // The page fills in its saved values after it opens. Once any size is checked, the
        // unchecked picks below are real changes rather than the current values.
        idleUntil("the current display settings") { TextSize.values().any { option(page, it).isChecked } }
        // A size and an auto-play value that are unchecked now must change, so the restart check
        // cannot pass on unchanged values.
        val size = TextSize.values().last { !option(page, it).isChecked }
        val autoPlay = VideoAutoPlay.values().first { !option(page, it).isChecked }
        option(page, size).performClick()
        option(page, autoPlay).performClick()
        option(page, Theme.LIGHT).performClick()
        back(activity)

        page = open(activity, R.id.tv_notifications, "settingsNotificationsFragment")
        idleUntil("the push categories") { categories(page).isNotEmpty() }
        val category = categories(page).first()
        // The switch state before the tap. After the restart it has to be the opposite.
        val wasOn = category.isChecked
        category.performClick()
        back(activity)

        page = open(activity, R.id.tv_edition, "settingsEditionFragment")
        idleUntil("the editions") { RunningApp.find<View>(page) { it is RadioButton } != null }
        val tapped = edition(page, "International edition")
        tapped.performClick()
        // The page lists the editions again from the stored choice.
        idleUntil("the stored choice") { edition(page, "International edition").let { it !== tapped && it.isChecked } }
        // Choosing one edition leaves the other unchecked.
        assertFalse(edition(page, "Singapore edition").isChecked)

        // The first activity goes through pause, stop and destroy before the app starts again, so
        // the checks below read the choices after a restart.
        first.pause().stop().destroy()
        activity = RunningApp.start()

        page = open(activity, R.id.tv_display, "settingsDisplayFragment")
        // The wait is on the size, since the page fills its buttons after opening. The other two
        // values are then checked at once.
        idleUntil("the saved display settings") { option(page, size).isChecked }
        assertTrue(option(page, autoPlay).isChecked)
        assertTrue(option(page, Theme.LIGHT).isChecked)
        back(activity)

        page = open(activity, R.id.tv_notifications, "settingsNotificationsFragment")
        idleUntil("the push categories") { categories(page).isNotEmpty() }
        // The switch is matched by its text, because the switch views after the restart are new
        // objects.
        val kept = categories(page).single { it.text == category.text }
        assertEquals(!wasOn, kept.isChecked)
    }

    /** The settings' log-in link, then the e-mail log-in; back on the settings once signed in. */
    private fun signIn(activity: MainActivity, email: String, password: String) {
        // The log-in link counts only once bt_login is gone, which the second account's turn needs
        // after its confirm dialog.
        RunningApp.await("the log-in link") { shown<View>(activity, R.id.tv_Login)?.takeIf { shown<View>(activity, R.id.bt_login) == null } }.performClick()
        RunningApp.await("the sign-in chooser") { RunningApp.screen(activity) as? DefaultSignInFragment }.binding!!.loginWithYourMail.performClick()
        val login = RunningApp.await("the log-in screen") { RunningApp.screen(activity) as? LogInFragment }.binding!!
        login.emailLayout.setText(email)
        login.passwordLayout.setText(password)
        login.signInButton.performClick()
        // The ME Rewards row appearing on the settings marks the log-in as finished.
        idleUntil("the signed-in settings") { destination(activity) == "settingsFragment" && shown<View>(activity, R.id.tv_me_reward) != null }
    }

    /** ME Rewards lists each signed-in account's rewards; signed out, the page is not offered. */
    @Test
    fun meRewardsListsTheSignedInAccountsRewards() {
        val activity = RunningApp.start()
        RunningApp.button(activity, R.id.iv_setting).performClick()
        idleUntil("the signed-out settings") { shown<View>(activity, R.id.tv_Login) != null }
        // Signed out, the settings show no rewards row.
        assertTrue(shown<View>(activity, R.id.tv_me_reward) == null)

        // Each account is paired with the cash back its rewards page has to show. The second
        // account then shows that the page loads for the new sign-in rather than keeping the first
        // account's values.
        for ((account, cashBack) in listOf("test.user@example.com" to "Cash back: \$12.50", "second.reader@example.com" to "Cash back: \$3.20")) {
            if (account.startsWith("second")) {
                // Before the second account, bt_login and the dialog's positive button end the
                // first session.
                RunningApp.button(activity, R.id.bt_login).performClick()
                (RunningApp.dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            // The password is chosen by the account's prefix, so each account logs in with its own
            // stub password.
            signIn(activity, account, if (account.startsWith("test")) "Stub-Passw0rd" else "Second-Passw0rd")
            val page = open(activity, R.id.tv_me_reward, "meRewardsFragment")
            idleUntil("the rewards of $account", under = page) { RunningApp.textView(page, cashBack) != null }
            // The rewards list has to hold exactly three texts for each account.
            assertEquals(3, RunningApp.textsUnder(page.findViewById(R.id.rv_me_rewards)).size)
            back(activity)
        }
    }

    /**
     * Fails unless exactly one switch carries the given name.
     */
    private fun category(page: View, name: String): SwitchMaterial = categories(page).single { it.text.toString() == name }

    /** The Airship channel's tags: a push category's tag is its id (stubs/data/taxonomy.json). */
    private fun tags() = UAirship.shared().channel.tags

    /** The first start's onboarding sets up the push categories; one turned off stays off and leaves Airship's tags. */
    @Test
    fun pushCategoriesTurnedOffStayOffAndLeaveTheirAirshipTags() {
        var activity = RunningApp.start()
        var page = open(activity, R.id.tv_notifications, "settingsNotificationsFragment")
        // The first start's onboarding turns these four categories on. The wait needs each one
        // present and checked.
        idleUntil("the push categories", under = page) {
            listOf("Breaking news", "Singapore", "World", "Business").all { name -> categories(page).any { it.text.toString() == name && it.isChecked } }
        }
        // Tags 7001 to 7004 belong to Breaking news, Singapore, World and Business, in that order,
        // and the later checks rely on this mapping.
        assertTrue(tags().toString(), tags().containsAll(listOf("7001", "7002", "7003", "7004")))

        category(page, "Singapore").performClick()
        category(page, "World").performClick()
        // Only the two tags that were turned off are removed; 7001 and 7004 stay.
        idleUntil("the two tags removed") { tags().containsAll(listOf("7001", "7004")) && "7002" !in tags() && "7003" !in tags() }

        RunningApp.controller.pause().stop().destroy()
        activity = RunningApp.start()
        page = open(activity, R.id.tv_notifications, "settingsNotificationsFragment")
        // size > 1 waits for the list to be filled after the restart.
        idleUntil("the stored choices", under = page) { categories(page).size > 1 }
        // The expected states follow the order of the names, so both taps survived the restart.
        assertEquals(listOf(true, false, false, true), listOf("Breaking news", "Singapore", "World", "Business").map { category(page, it).isChecked })
        assertFalse(tags().toString(), "7002" in tags() || "7003" in tags())

        // Turned on again, a category is followed again.
        category(page, "World").performClick()
        // Tapping World again adds its tag, 7003, back.
        idleUntil("the World tag back") { "7003" in tags() }
    }
}
