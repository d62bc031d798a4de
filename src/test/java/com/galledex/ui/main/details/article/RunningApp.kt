package com.galledex.ui.main.details.article

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galledex.DeviceOrderTodayApplication
import com.galledex.StartApp
import com.galledex.ui.MainActivity
import com.galledex.ui.main.tab.home.section_landing.SectionLandingFragment
import com.google.android.material.tabs.TabLayout
import com.sg.mc.android.itoday.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app started by its launcher intent on the stand-in servers, and the user's steps to an article. */
class RunningApp {
    val activity: FragmentActivity

    init {
        val app = RuntimeEnvironment.getApplication()
        DeviceOrderTodayApplication.storeStandInSdkConfig(app)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, MainActivity::class.java.name)
        activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        StartApp.waitForMainScreen(activity, timeoutMs = 60_000)
    }

    fun fragments(): List<Fragment> {
        fun all(list: List<Fragment>): List<Fragment> = list + list.flatMap { all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    fun destinations() = StartApp.read(activity, false).destinations

    /** Runs the main looper until the condition holds, or fails after the time limit. */
    fun <T : Any> waitFor(what: String, timeoutMs: Long = 20_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            runCatching(value).getOrNull()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; " + StartApp.read(activity, false).describe() }
            Thread.sleep(50)
        }
    }

    /** On the home tab, the section tab "Singapore", then the story card of the article with this title. */
    fun openArticleFromHome(title: String): ArticleFragment {
        val tab = generateSequence<View>(textView(activity.window.decorView, "Singapore")) { it.parent as? View }.first { it is TabLayout.TabView }
        tab.performClick()
        val card = waitFor("the story card") {
            val section = fragments().filterIsInstance<SectionLandingFragment>().firstOrNull { it.isResumed }
            section?.view?.let { textView(it, title) }
        }
        (card.parent as View).findViewById<View>(R.id.content_layout).performClick()
        return waitFor("the article") { shownArticle()?.takeIf { it.articleAdapter.currentList.isNotEmpty() } }
    }

    fun shownArticle() = fragments().filterIsInstance<ArticleFragment>().firstOrNull { it.isResumed && it.isCurrentlyShownToUserFromSwipe }

    /** The texts of every row of the article's list, row by row, scrolling through it as a reader does. */
    fun rows(article: ArticleFragment): List<Pair<RecyclerView.ViewHolder, List<String>>> {
        val list = article.binding!!.storyDetails
        return (0 until list.adapter!!.itemCount).mapNotNull { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            list.findViewHolderForAdapterPosition(position)?.let { it to texts(it.itemView) }
        }
    }

    companion object {
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString().trim()).filter { it.isNotEmpty() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun textView(view: View, text: String): TextView? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
            else -> null
        }
    }
}
