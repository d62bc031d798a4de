package com.galledex.ui.main.tab.my_feed

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.galledex.DeviceOrderTodayApplication
import com.galledex.OnStandInServers
import com.galledex.ui.main.Page
import com.galledex.RunningApp
import com.galledex.ui.main.tab.my_feed.filter.MyFeedFilterFragment
import com.galledex.ui.main.tab.my_feed.following.FollowingFragment
import com.galledex.ui.main.tab.my_feed.following.NormalHitViewHolder
import androidx.recyclerview.widget.RecyclerView
import com.galledex.ui.main.tab.my_feed.select_interests.SelectInterestsFragment
import com.galledex.ui.main.tab.menu.MenuFragment
import com.galledex.ui.main.settings.SettingsFragment
import com.sg.mc.android.itoday.R
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL
import com.valnedor.mobilesso.MobileSsoManager

/** Through the running app: My Feed asks a signed-out reader to sign in, then shows, manages and filters the followed stories. */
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
        RunningApp.await("the My Feed entry") { textView(menu.requireView(), activity.getString(R.string.my_feed)) }
        RunningApp.clickText(menu.requireView(), activity.getString(R.string.my_feed))
        return RunningApp.await("the interests") { RunningApp.shown<SelectInterestsFragment>(activity) }
    }

    /** The account's follows on the stand-in server, by kind (topics, authors, video_programs...): their names. */
    private fun follows(token: String, kind: String): List<String> {
        val info = (URL(servers.baseUrl() + "/api/api/v3/userinfo/todayrevamp").openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer $token")
            inputStream.reader().readText()
        }
        val list = JSONObject(info).getJSONObject("todayrevamp").getJSONObject("subscriptions").optJSONArray(kind) ?: JSONArray()
        return (0 until list.length()).map { list.getJSONObject(it).getString("name") }
    }

    @Test
    fun aSignedOutReaderIsAskedToSignInAndThenSeesTheFollowedStories() {
        follow("3001" to "Climate", "3002" to "Transport")
        val activity = RunningApp.start()
        val interests = openMyFeed(activity)
        val save = interests.requireView().findViewById<View>(R.id.btn_save)
        // Nothing is chosen yet: Save waits for a choice.
        RunningApp.idleUntil("Save off with nothing chosen") { textView(interests.requireView(), "Our planet") != null && !save.isEnabled }
        tap(RunningApp.await("a topic", state = { RunningApp.onScreen(activity).texts }) { textView(interests.requireView(), "Our planet") })
        RunningApp.idleUntil("Save on") { save.isEnabled }
        save.performClick()

        RunningApp.signIn(activity)

        // The feed lists the stories of the account's topics, newest first: a Climate video leads.
        val following = RunningApp.await("the followed stories", state = { RunningApp.onScreen(activity).run { "$destinations $texts " } + servers.requests().filter { "/api/api/" in it } }) {
            RunningApp.shown<FollowingFragment>(activity)?.takeIf { "City Stories: Island life" in RunningApp.onScreen(activity).texts }
        }
        val texts = RunningApp.onScreen(activity).texts
        assertTrue(texts.toString(), "Climate" in texts && "Lions edge rivals 2-1 in World Cup qualifier" !in texts)
        assertTrue(following.isResumed)
        // Saving the chosen topics kept the account's other follows.
        assertEquals(listOf("Sarah Wong"), follows("stub-token-0001", "authors"))
        assertEquals(listOf("City Stories"), follows("stub-token-0001", "video_programs"))
    }

    /** Signed out, My Feed opens the interests once, right above My Feed, however many of its checks ask for them. */
    @Test
    fun theInterestsOpenOnceAboveMyFeed() {
        val activity = RunningApp.start()
        openMyFeed(activity)
        RunningApp.idleFor(1000)
        val nav = RunningApp.tabNav(activity, Page.MENU)
        assertEquals(R.id.selectInterestsFragment, nav.currentDestination?.id)
        assertEquals(R.id.myFeedFragment, nav.previousBackStackEntry?.destination?.id)
    }

    /**
     * A signed-in reader who chose topics and leaves for another tab is asked to save them;
     * Save stores them in the account and opens My Feed again, now with the followed stories.
     */
    @Test
    fun aSignedInChoiceIsSavedFromTheLeavingDialog() {
        val activity = RunningApp.start()
        signInFromSettings(activity, "third.reader@example.com", "Third-Passw0rd")

        // Following nothing, My Feed offers the interests.
        val interests = openMyFeed(activity)
        tap(RunningApp.await("a topic") { textView(interests.requireView(), "City life") })
        RunningApp.tapTab(activity, Page.HOME)
        val dialog = RunningApp.await("the save dialog") { RunningApp.dialog() as? AlertDialog }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        RunningApp.await("My Feed with the followed stories", state = { RunningApp.onScreen(activity).run { "$destinations $texts" } }) {
            RunningApp.shown<FollowingFragment>(activity)?.takeIf { "Transport" in RunningApp.onScreen(activity).texts }
        }
        assertEquals(setOf("Transport", "Housing"), follows("stub-token-0003", "topics").toSet())
    }

    /** Signed out at the start: the settings' log-in link, then the e-mail log-in; back on the main screen. */
    private fun signInFromSettings(activity: FragmentActivity, email: String, password: String) {
        RunningApp.button(activity, R.id.iv_setting).performClick()
        RunningApp.await("the settings") { RunningApp.shown<SettingsFragment>(activity) }.binding!!.tvLogin.performClick()
        RunningApp.signIn(activity, email, password)
        RunningApp.await("the signed-in settings") { RunningApp.shown<SettingsFragment>(activity)?.binding?.tvUsername?.takeIf { it.isShown } }
        activity.onBackPressedDispatcher.onBackPressed()
        RunningApp.idleUntil("the main screen") { RunningApp.destination(activity as com.galledex.ui.MainActivity) == "mainFragment" }
    }

    private fun signOutFromSettings(activity: FragmentActivity) {
        RunningApp.button(activity, R.id.iv_setting).performClick()
        RunningApp.await("the settings") { RunningApp.shown<SettingsFragment>(activity) }.binding!!.btLogin.performClick()
        RunningApp.await("the log-out question") { RunningApp.dialog() as? AlertDialog }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        RunningApp.await("the signed-out settings") { RunningApp.shown<SettingsFragment>(activity)?.binding?.tvLogin?.takeIf { it.isShown } }
        activity.onBackPressedDispatcher.onBackPressed()
        RunningApp.idleUntil("the main screen") { RunningApp.destination(activity as com.galledex.ui.MainActivity) == "mainFragment" }
    }

    /** The menu's My Feed entry for an account that follows something: the followed stories. */
    private fun openFeed(activity: FragmentActivity): FollowingFragment {
        RunningApp.tapTab(activity, Page.MENU)
        val menu = RunningApp.await("the menu") { RunningApp.shown<MenuFragment>(activity) }
        RunningApp.await("the My Feed entry") { textView(menu.requireView(), activity.getString(R.string.my_feed)) }
        RunningApp.clickText(menu.requireView(), activity.getString(R.string.my_feed))
        return RunningApp.await("the followed stories") { RunningApp.shown<FollowingFragment>(activity)?.takeIf { feed(activity).isNotEmpty() } }
    }

    /** A story row of My Feed as shown: its title and the followed names on its chips. */
    private data class Story(val title: String, val follows: List<String>)

    /** The stories that My Feed shows, read from its rows as a reader scrolls through them (back at the top after). */
    private fun feed(activity: FragmentActivity): List<Story> {
        val list = RunningApp.shown<FollowingFragment>(activity)?.view?.findViewById<RecyclerView>(R.id.rv_following)?.takeIf { it.isShown } ?: return emptyList()
        val stories = RunningApp.rows(list) { row ->
            (row as? NormalHitViewHolder)?.itemView?.let { Story(it.findViewById<TextView>(R.id.tv_title).text.toString(), RunningApp.textsUnder(it.findViewById(R.id.rv_following))) }
        }
        list.scrollToPosition(0)
        RunningApp.idleFor(100)
        return stories
    }

    /**
     * My Feed once its rows have settled, or null: every row read (as many as the "N results" the
     * screen shows), each marked with follows that the account holds on the stand-in server (held).
     * Before that, the feed can still show the search of the account signed in earlier, or a read
     * can miss rows while the feed scrolls itself back to the top.
     */
    private fun settledFeed(activity: FragmentActivity, held: List<String>): List<Story>? {
        val view = RunningApp.shown<FollowingFragment>(activity)?.view ?: return null
        val shown = RunningApp.textsUnder(view).firstNotNullOfOrNull { Regex("([\\d,]+) results?").matchEntire(it) }?.groupValues?.get(1)?.replace(",", "")?.toInt()
        return feed(activity).takeIf { stories -> stories.size == shown && stories.all { it.follows.isNotEmpty() && held.containsAll(it.follows) } }
    }

    /** Scrolls list, as a reader does, to its row that shows text: that row, on screen. */
    private fun scrollTo(list: RecyclerView, text: String): View? {
        val position = RunningApp.rows(list) { row -> row.absoluteAdapterPosition.takeIf { RunningApp.textView(row.itemView, text) != null } }.firstOrNull() ?: return null
        list.scrollToPosition(position)
        RunningApp.idleFor(100)
        return list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { RunningApp.textView(it, text) != null }
    }

    private val accounts = listOf(
        Triple("test.user@example.com", "Stub-Passw0rd", "stub-token-0001"),
        Triple("second.reader@example.com", "Second-Passw0rd", "stub-token-0002"),
    )

    /** Manage Feed unfollows a topic by a tap on its row; its stories leave My Feed and the account. */
    @Test
    fun anUnfollowedTopicLeavesTheFeed() {
        val activity = RunningApp.start()
        for ((account, followed) in accounts.zip(listOf(
            Triple("City life", "Transport", "New MRT line opens to commuters ahead of schedule"),
            Triple("Business and tech", "Economy", "Central bank holds rates steady amid cooling inflation"),
        ))) {
            val (group, topic, story) = followed
            signInFromSettings(activity, account.first, account.second)
            openFeed(activity)
            RunningApp.idleUntil("\"$story\" in the feed") { feed(activity).any { it.title == story && topic in it.follows } }

            // My topics lists the account's follows, a topic under its group's name; Save waits for a change.
            RunningApp.button(activity, R.id.btn_manage_feed).performClick()
            val topics = RunningApp.await("my topics with $group") {
                RunningApp.shown<RecyclerView>(activity, R.id.rv_selected_topics)?.takeIf { RunningApp.textView(it, group) != null }
            }
            val save = RunningApp.shown<View>(activity, R.id.btn_save)!!
            assertFalse("Save on at the start for ${account.first}", save.isEnabled)
            RunningApp.clickText(topics, group)
            RunningApp.idleUntil("Save on") { save.isEnabled }
            RunningApp.clickText(activity.window.decorView, activity.getString(R.string.save))

            RunningApp.idleUntil("the feed without \"$story\"") {
                RunningApp.shown<FollowingFragment>(activity) != null && feed(activity).isNotEmpty() && feed(activity).none { it.title == story }
            }
            assertTrue(topic !in follows(account.third, "topics"))
            // Saved, nothing is left to save when the menu is left.
            RunningApp.tapTab(activity, Page.HOME)
            RunningApp.idleFor(1000)
            assertEquals(null, RunningApp.dialog())
            RunningApp.tapTab(activity, Page.MENU)
            signOutFromSettings(activity)
        }
    }

    /** The feed's sort & filter narrows My Feed to one followed topic; Apply waits for a choice. */
    @Test
    fun theFeedNarrowsToAChosenTopic() {
        val activity = RunningApp.start()
        for ((account, topic) in accounts.zip(listOf("Climate", "Football"))) {
            signInFromSettings(activity, account.first, account.second)
            val following = openFeed(activity)
            // The whole feed once settled, with one story beyond the topic, so the filter has something to narrow.
            val held = listOf("topics", "authors", "video_programs").flatMap { follows(account.third, it) }
            val all = RunningApp.await("the settled feed with a story beyond $topic", state = { RunningApp.onScreen(activity).texts }) {
                settledFeed(activity, held)?.takeIf { stories -> stories.any { topic !in it.follows } }
            }

            RunningApp.clickText(following.requireView().findViewById(R.id.rv_following), "Sort & Filter")
            val filter = RunningApp.await("the filter's $topic") {
                RunningApp.shown<MyFeedFilterFragment>(activity)?.view?.findViewById<RecyclerView>(R.id.rv_sort_filters)?.let { scrollTo(it, topic) }
            }
            val apply = RunningApp.shown<View>(activity, R.id.bt_apply)!!
            assertFalse(apply.isEnabled)
            RunningApp.clickText(filter, topic)
            RunningApp.idleUntil("Apply on") { apply.isEnabled }
            RunningApp.clickText(activity.window.decorView, activity.getString(R.string.apply))

            RunningApp.idleUntil("the feed of $topic") {
                RunningApp.shown<FollowingFragment>(activity) != null && settledFeed(activity, held).orEmpty().let { stories ->
                    stories.isNotEmpty() && stories.size < all.size && stories.all { topic in it.follows }
                }
            }
            signOutFromSettings(activity)
        }
    }
}
