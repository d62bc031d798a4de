/*
 * Shows MinuteOptionsPopup over an anchor view in a bare Activity and taps bookmark, then share,
 * in the latest popup window. It then checks what the bookmark callback received and the text of
 * the share chooser's inner intent.
 */
package com.galledex.ui.main.tab.minute

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.galledex.ui.main.BookmarkInfo
import com.galledex.ui.main.tab.model.PopUpInfo
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The minute card options bookmark or share the card's story. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MinuteOptionsPopupTest {
    @Test
    fun bookmarksAndSharesTheCard() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
        // The anchor is placed in the activity's content view before the popup is shown against
        // it.
        val anchor = View(activity).also { activity.setContentView(FrameLayout(activity).apply { addView(it) }) }
        val bookmarked = mutableListOf<BookmarkInfo>()
        val popup = MinuteOptionsPopup(activity, { _, info -> bookmarked.add(info) }, goToLatest = {})
        val info = PopUpInfo("min-1", "https://news.example/minute/1", "Minute one", bookmarked = false)

        popup.show(anchor, info)
        shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(R.id.tv_bookmark).performClick()
        // The popup is shown again before the share tap, so latestPopupWindow is that second
        // window.
        popup.show(anchor, info)
        shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(R.id.tv_share).performClick()

        assertEquals(listOf(BookmarkInfo("min-1", "Minute one")), bookmarked)
        // The started activity is a chooser wrapping the share intent in EXTRA_INTENT; its text is
        // the title, a blank line, then the link.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
        assertEquals("Minute one\n\nhttps://news.example/minute/1", shared?.getStringExtra(Intent.EXTRA_TEXT))
    }
}
