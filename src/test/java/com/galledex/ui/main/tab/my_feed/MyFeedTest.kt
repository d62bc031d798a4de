package com.galledex.ui.main.tab.my_feed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.galledex.DeviceOrderTodayApplication
import com.galledex.OnStandInServers
import com.galledex.ui.authentication.defaultsignin.DefaultSignInFragment
import com.galledex.ui.authentication.login.LogInFragment
import com.galledex.ui.main.Page
import com.galledex.RunningApp
import com.galledex.ui.main.tab.my_feed.following.FollowingFragment
import com.galledex.ui.main.tab.my_feed.select_interests.SelectInterestsFragment
import com.galledex.ui.main.tab.menu.MenuFragment
import com.sg.mc.android.itoday.R
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL
import com.valnedor.mobilesso.MobileSsoManager

/** Jobs 36-38 through the running app: My Feed asks a signed-out reader to sign in, then shows the followed stories. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOrderTodayApplication::class)
class MyFeedTest : OnStandInServers() {

    // Started before the app (the SSO client takes the servers' host when the app starts).

    // The SSO client is one static instance: a session left by an earlier test in this JVM is dropped.
    @Before
    @After
    fun signOut() { MobileSsoManager.getInstance().token = null }

    /** Sets the topics that the test user's account follows on the stand-in server. */
    private fun follow(vararg topics: Pair<String, String>) {
        val list = topics.joinToString(",") { (id, name) -> """{"uuid": "topic-${name.lowercase()}", "entity_id": "$id", "name": "$name", "isDeleted": false}""" }
        (URL(servers.baseUrl() + "/api/api/v3/userinfo/todayrevamp").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Authorization", "Bearer stub-token-0001")
            setRequestProperty("Content-Type", "application/json")
            outputStream.write("""{"todayrevamp": {"subscriptions": {"topics": [$list], "authors": [], "video_programs": [], "audio_programs": []}}}""".toByteArray())
            check(responseCode == 200) { "userinfo: $responseCode" }
        }
    }

    private fun textView(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.isShown && it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    private fun tap(view: View) = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    /** The menu tab's My Feed entry; signed out, it leads to the interests to choose. */
    private fun openMyFeed(activity: FragmentActivity): SelectInterestsFragment {
        RunningApp.tapTab(activity, Page.MENU)
        val menu = RunningApp.await("the menu") { RunningApp.shown<MenuFragment>(activity) }
        val entry = RunningApp.await("the My Feed entry") { textView(menu.requireView(), activity.getString(R.string.my_feed)) }
        (entry.parent as View).findViewById<View>(R.id.title_dot_container).performClick()
        return RunningApp.await("the interests") { RunningApp.shown<SelectInterestsFragment>(activity) }
    }

    /** The sign-in chooser's e-mail log-in, with the stand-in's test user. */
    private fun signIn(activity: FragmentActivity) {
        RunningApp.await("the sign-in screen") { RunningApp.shown<DefaultSignInFragment>(activity) }.binding!!.loginWithYourMail.performClick()
        val login = RunningApp.await("the log-in screen") { RunningApp.shown<LogInFragment>(activity) }.binding!!
        login.emailLayout.setText("test.user@example.com")
        login.passwordLayout.setText("Stub-Passw0rd")
        login.signInButton.performClick()
    }

    @Test
    fun aSignedOutReaderIsAskedToSignInAndThenSeesTheFollowedStories() {
        follow("3001" to "Climate", "3002" to "Transport")
        val activity = RunningApp.start()
        val interests = openMyFeed(activity)
        tap(RunningApp.await("a topic", state = { RunningApp.onScreen(activity).texts }) { textView(interests.requireView(), "Our planet") })
        interests.requireView().findViewById<View>(R.id.btn_save).performClick()

        signIn(activity)

        // The feed lists the stories of the account's topics, newest first: a Climate video leads.
        val following = RunningApp.await("the followed stories", state = { RunningApp.onScreen(activity).run { "$destinations $texts " } + servers.requests().filter { "/api/api/" in it } }) {
            RunningApp.shown<FollowingFragment>(activity)?.takeIf { "City Stories: Island life" in RunningApp.onScreen(activity).texts }
        }
        val texts = RunningApp.onScreen(activity).texts
        assertTrue(texts.toString(), "Climate" in texts && "Lions edge rivals 2-1 in World Cup qualifier" !in texts)
        assertTrue(following.isResumed)
    }
}
