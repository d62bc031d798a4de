package com.galledex.ui.authentication

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AccountBinding
import com.galledex.DeviceOrderTodayApplication
import com.galledex.OnStandInServers
import com.galledex.StartApp
import com.galledex.ui.BaseFragment
import com.galledex.ui.MainActivity
import com.galledex.RunningApp
import com.galledex.RunningApp.destination
import com.galledex.RunningApp.idleUntil
import com.galledex.RunningApp.shown
import com.galledex.ui.authentication.defaultsignin.DefaultSignInFragment
import com.galledex.ui.authentication.login.LogInFragment
import com.galledex.ui.authentication.registration.ConsentsFragment
import com.galledex.ui.authentication.registration.CredentialsFragment
import com.galledex.ui.authentication.registration.GenderSelectionFragment
import com.galledex.ui.authentication.registration.InformationFragment
import com.galledex.ui.main.settings.SettingsFragment
import com.sg.mc.android.itoday.R
import com.valnedor.mobilesso.MobileSsoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Sign-in, sign-out and registration from the settings' log-in link, over the stand-in SSO server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOrderTodayApplication::class)
class SignInScreenTest : OnStandInServers() {

    /**
     * JUnit calls only this parameterless overload; signOut(activity) below is a separate helper
     * that the tests call themselves.
     */
    @After
    fun signOut() {
        // The SSO client's instance is static: later tests start signed out.
        MobileSsoManager.getInstance().token = null
    }

    /**
     * The function must be inline for F to be reified, which lets both the is F check and the cast
     * run against the real fragment type.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified F : BaseFragment<*>> screen(activity: MainActivity, name: String): F {
        // Both conditions must hold together, so the fragment returned belongs to the named
        // destination and is of the requested type; the cast on the next line relies on this wait.
        idleUntil(name) { destination(activity) == name && RunningApp.screen(activity) is F }
        return RunningApp.screen(activity) as F
    }

    /**
     * Returns the settings binding, asserting it is not null; the guard means calling it again
     * while settings is already shown does not tap the settings button a second time.
     */
    private fun settings(activity: MainActivity): AccountBinding {
        if (destination(activity) != "settingsFragment") RunningApp.button(activity, R.id.iv_setting).performClick()
        return screen<SettingsFragment>(activity, "settingsFragment").binding!!
    }

    /**
     * Leaves the app on the chooser screen, whose binding the callers use to pick the e-mail
     * log-in or a social option.
     */
    private fun signInChooser(activity: MainActivity): DefaultSignInFragment {
        settings(activity).tvLogin.performClick()
        return screen(activity, "defaultSignInFragment")
    }

    @Test
    fun theTestUserSignsInAndOutAndAWrongPasswordIsRefused() {
        val activity = RunningApp.start()
        signInChooser(activity).binding!!.loginWithYourMail.performClick()
        val login = screen<LogInFragment>(activity, "logInFragment").binding!!

        // A wrong password comes first, while the form is still fresh, so the refusal and the
        // unchanged destination are checked before any sign-in succeeds.
        login.emailLayout.setText("test.user@example.com")
        login.passwordLayout.setText("Wrong-Passw0rd")
        login.signInButton.performClick()
        idleUntil("the refusal") { login.resultLayout.visibility == View.VISIBLE }
        // The assertion message dumps the screen's texts, so a failure shows what was actually
        // displayed instead of the expected error.
        assertTrue(StartApp.read(activity, true).texts.toString(), RunningApp.textView(login.resultLayout, activity.getString(R.string.invalid_email_or_password)) != null)
        assertEquals("logInFragment", destination(activity))

        // The same binding is reused because a refused attempt keeps the app on logInFragment.
        login.passwordLayout.setText("Stub-Passw0rd")
        login.signInButton.performClick()
        // The && short-circuits, so settings is called only once the destination is already
        // settingsFragment and never taps the settings button while polling.
        idleUntil("the signed-in settings") {
            destination(activity) == "settingsFragment" && settings(activity).tvUsername.isShown
        }
        assertEquals("Test User", settings(activity).tvUsername.text.toString())

        // Once signed in, btLogin acts as the sign-out control; the confirmation dialog's positive
        // button carries out the sign-out.
        settings(activity).btLogin.performClick()
        (RunningApp.dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil("the signed-out settings") { settings(activity).tvLogin.isShown }
        assertTrue(!settings(activity).btLogin.isShown)
    }

    /**
     * Runs the same log-in path as the first test, without the wrong-password step; it ends on the
     * signed-in settings screen.
     */
    private fun signIn(activity: MainActivity, email: String, password: String) {
        signInChooser(activity).binding!!.loginWithYourMail.performClick()
        val login = screen<LogInFragment>(activity, "logInFragment").binding!!
        login.emailLayout.setText(email)
        login.passwordLayout.setText(password)
        login.signInButton.performClick()
        idleUntil("the signed-in settings") { destination(activity) == "settingsFragment" && settings(activity).tvUsername.isShown }
    }

    /**
     * Expects to be signed in; starting from the main screen works too, because settings taps the
     * settings button first.
     */
    private fun signOut(activity: MainActivity) {
        settings(activity).btLogin.performClick()
        (RunningApp.dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil("the signed-out settings") { settings(activity).tvLogin.isShown }
    }

    /** From the main screen, the home tab's story card of this title: is its article shown as bookmarked? */
    private fun bookmarkedOnItsArticle(activity: MainActivity, title: String, expected: Boolean) {
        // Opens the story from the home tab, so the caller must be on the main screen.
        val article = RunningApp.openArticleFromHome(activity, title)
        val bookmark = article.binding!!.toolbar.ivBookmark
        // The wait passes only once the bookmark is visible with the expected selection, so a
        // bookmark state that the server delivers late is still seen.
        idleUntil("\"$title\" bookmarked: $expected") { bookmark.isShown && bookmark.isSelected == expected }
        activity.onBackPressedDispatcher.onBackPressed()
        // Also waits for no article to be shown, so the next call opens its story from a settled
        // main screen.
        idleUntil("the main screen") { destination(activity) == "mainFragment" && RunningApp.shownArticle(activity) == null }
    }

    private fun toMain(activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil("the main screen") { destination(activity) == "mainFragment" }
    }

    /**
     * The settings' Bookmarks page, its rows read from the screen (their titles); the first
     * row tapped opens its story, and back leads to the settings again.
     */
    private fun bookmarksPage(activity: MainActivity, count: Int): List<String> {
        // Must be called from the settings screen; it returns there at the end.
        RunningApp.clickText(settings(activity).root, activity.getString(R.string.bookmarks))
        val list = RunningApp.await("the Bookmarks page") { shown<RecyclerView>(activity, R.id.rv_bookmarked) }
        fun titles() = RunningApp.rows(list) { row -> row.itemView.findViewById<TextView>(R.id.tv_title)?.takeIf { it.isShown }?.text?.toString() }
        // Titles are taken only from visible tv_title views, and the wait needs exactly count of
        // them, so both too few and too many keep it waiting.
        idleUntil("$count bookmarked stories", under = list) { titles().size == count }
        val titles = titles()
        // Tapping the first title checks that a bookmarked row opens its own story, shown once its
        // title appears among the screen's texts.
        RunningApp.clickText(list, titles.first())
        idleUntil("the story \"${titles.first()}\"") { destination(activity) == "mainGraphArticleFragment" && titles.first() in RunningApp.texts(activity) }
        // Two back presses: the story leads back to the Bookmarks page, and that page leads back
        // to the settings.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil("the Bookmarks page again") { destination(activity) == "bookmarkedFragment" }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil("the settings") { destination(activity) == "settingsFragment" }
        return titles
    }

    /** Each account's bookmarks on the server show as bookmarked once it signs in, and on its Bookmarks page; signed out, none. */
    @Test
    fun eachAccountSeesItsOwnBookmarksAndSignedOutNone() {
        val activity = RunningApp.start()
        signIn(activity, "test.user@example.com", "Stub-Passw0rd")
        // bookmarksPage leaves the app on the settings screen, which is why toMain follows before
        // the home-tab checks.
        assertEquals(listOf("Coastal park expansion to protect shoreline from rising seas"), bookmarksPage(activity, 1))
        toMain(activity)
        bookmarkedOnItsArticle(activity, "Coastal park expansion to protect shoreline from rising seas", true)
        bookmarkedOnItsArticle(activity, "New flats launch draws strong demand from first-time buyers", false)

        // Signed out, the same story must lose its bookmark, so no bookmark of the previous
        // account stays on the device.
        signOut(activity)
        toMain(activity)
        bookmarkedOnItsArticle(activity, "Coastal park expansion to protect shoreline from rising seas", false)

        signIn(activity, "second.reader@example.com", "Second-Passw0rd")
        // The two rows are compared as a set because the test does not fix their order on the
        // page.
        assertEquals(setOf("New flats launch draws strong demand from first-time buyers", "Lions edge rivals 2-1 in World Cup qualifier"),
            bookmarksPage(activity, 2).toSet())
        toMain(activity)
        bookmarkedOnItsArticle(activity, "New flats launch draws strong demand from first-time buyers", true)
        bookmarkedOnItsArticle(activity, "Coastal park expansion to protect shoreline from rising seas", false)
    }

    /** Facebook, off in the SDK config, shows its message across the box (not a tall empty box); then registration runs to success. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun registrationRunsToSuccess() {
        val activity = RunningApp.start()
        val chooser = signInChooser(activity).binding!!
        RunningApp.clickText(chooser.root, activity.getString(R.string.continue_with_facebook))
        // A height above zero shows that the message box was actually laid out, not only marked
        // visible.
        idleUntil("the message box") { chooser.resultLayout.isShown && chooser.resultLayout.height > 0 }
        val message = activity.getString(R.string.service_temporary_unavailable)
        assertTrue(RunningApp.texts(activity).toString(), message in RunningApp.texts(activity))
        // At most two lines keeps the message running across the box rather than wrapping into a
        // narrow, tall column.
        assertTrue(RunningApp.textView(chooser.resultLayout, message)!!.lineCount <= 2)
        // Registration starts from this button on the same chooser, which leads to the credentials
        // screen.
        chooser.meConnect.clButton.btnSocialLoginMeconnect.performClick()

        val credentials = screen<CredentialsFragment>(activity, "credentialsFragment").binding!!
        credentials.tilEmail.setText("new.reader@example.com")
        credentials.tilPassword.setText("New-Passw0rd")
        credentials.tilConfirmPassword.setText("New-Passw0rd")
        credentials.btnNext.performClick()

        val information = screen<InformationFragment>(activity, "informationFragment").binding!!
        information.firstNameLayout.setText("New")
        information.lastNameLayout.setText("Reader")
        // The gender field is opened through the first view inside its layout that has a click
        // listener.
        RunningApp.find<View>(information.genderLayout) { it.hasOnClickListeners() }!!.performClick()
        idleUntil("the gender picker") { destination(activity) == "genderSelectionFragment" }
        // The picker is looked up among the fragments of the current screen's fragment manager;
        // single fails if there is none or more than one.
        val picker = RunningApp.screen(activity)!!.parentFragmentManager.fragments.filterIsInstance<GenderSelectionFragment>().single()
        picker.binding.femaleButton.performClick()
        // Waits for the information screen to come back before reading the gender that the picker
        // filled in.
        screen<InformationFragment>(activity, "informationFragment")
        idleUntil("the chosen gender") { information.genderLayout.text.isNotEmpty() }
        information.nextButton.performClick()

        val consents = screen<ConsentsFragment>(activity, "consentFragment").binding!!
        // A birth date two years ago with the terms left unticked: both errors show and nothing is sent.
        consents.tilDob.setDDText("02")
        consents.tilDob.setMMText("03")
        // The year is computed from the current calendar, so the date entered always lies about
        // two years back whenever the test runs.
        consents.tilDob.setYYText((java.util.Calendar.getInstance()[java.util.Calendar.YEAR] - 2).toString())
        consents.btnCreateNow.performClick()
        idleUntil("the birth date and terms errors") {
            RunningApp.textView(consents.tilDob, activity.getString(R.string.error_dob_invalid)) != null && consents.tvErrorTermCondition.isShown
        }
        // No signup request may reach the server while the form shows errors.
        assertTrue(servers.requests().none { it.startsWith("POST /api/api/v2/signup") })

        // 1990 replaces only the year, keeping the day and month, and the terms are ticked before
        // submitting again.
        consents.tilDob.setYYText("1990")
        consents.clTermCondition.performClick()
        consents.btnCreateNow.performClick()

        screen<com.galledex.ui.authentication.registration.SuccessFragment>(activity, "successFragment")
        assertTrue(servers.requests().toString(), servers.requests().any { it.startsWith("POST /api/api/v2/signup") })
    }
}
