/*
 * Shows the story options popup on a plain activity and checks its two actions. The bookmark row
 * hands a BookmarkInfo of id and title to the callback, then closes the popup. The share row
 * starts a send of the title, a blank line and the URL. Without an id, the bookmark row is hidden.
 * The popup is read back each time through Robolectric's latest popup window.
 */
package com.galledex.ui.main.tab

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.galledex.ui.main.BookmarkInfo
import com.galledex.ui.main.tab.model.PopUpInfo
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The story options popup bookmarks or shares the story it was opened for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticleOptionsPopupTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
    /**
     * The anchor is placed in the activity's content view, so the popup has a view in a window to
     * show against.
     */
    private val anchor = View(activity).also { activity.setContentView(FrameLayout(activity).apply { addView(it) }) }
    private val bookmarked = mutableListOf<BookmarkInfo>()
    /**
     * The callback's first argument is ignored. Only the BookmarkInfo values are recorded, in
     * order.
     */
    private val popup = ArticleOptionsPopup(activity) { _, info -> bookmarked.add(info) }

    private fun shown() = shadowOf(activity.application).latestPopupWindow

    @Test
    fun bookmarksAndSharesTheStory() {
        popup.show(anchor, PopUpInfo("art-1001", "https://news.example/1001", "New MRT line", bookmarked = false))
        val bookmark = shown().contentView.findViewById<TextView>(R.id.tv_bookmark)
        assertEquals("Bookmark", bookmark.text.toString())

        bookmark.performClick()
        assertEquals(listOf(BookmarkInfo("art-1001", "New MRT line")), bookmarked)
        assertFalse(shown().isShowing)

        // The popup is shown again for the same story, now already bookmarked, to reach the share
        // row.
        popup.show(anchor, PopUpInfo("art-1001", "https://news.example/1001", "New MRT line", bookmarked = true))
        shown().contentView.findViewById<TextView>(R.id.tv_share).performClick()
        val started = shadowOf(activity).nextStartedActivity
        val shared = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: started
        // The shared text is the title, a blank line, then the URL.
        assertEquals("New MRT line\n\nhttps://news.example/1001", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aStoryWithoutIdCannotBeBookmarked() {
        popup.show(anchor, PopUpInfo(null, "https://news.example/1001", "New MRT line", bookmarked = false))
        val bookmark = shown().contentView.findViewById<TextView>(R.id.tv_bookmark)

        assertEquals(View.GONE, bookmark.visibility)
    }
}
