/*
 * Opens the discover card options popup for one RelatedArticle. Each feedback the callback sends
 * is recorded as a pair of the card's id and the chosen value. A fresh choice is sent once. A
 * choice that was already given through selectedFeedback sends nothing when it is tapped again.
 */
package com.galledex.ui.main.tab.discover

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.FrameLayout
import com.galledex.content.model.RelatedArticle
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The discover card options send "see more"/"see less" feedback for the card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscoverOptionPopupTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
    private val anchor = View(activity).also { activity.setContentView(FrameLayout(activity).apply { addView(it) }) }
    private val feedback = mutableListOf<Pair<String, String>>()
    private val popup = DiscoverOptionPopup(activity) { article, choice -> feedback.add(article.id to choice) }
    /**
     * Only the id rel-1 is read back from this card.
     */
    private val card = RelatedArticle("rel-1", "Card", null, null, null, "https://news.example/1", null, null, null, null, null, 1)

    /**
     * Taps a row of the popup window shown most recently.
     */
    private fun tap(id: Int) = shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(id).performClick()

    @Test
    fun sendsTheFeedbackChosen() {
        popup.show(anchor, card, selectedFeedback = null)
        tap(R.id.tv_see_more)

        assertEquals(listOf("rel-1" to "see_more"), feedback)
    }

    @Test
    fun theFeedbackAlreadyGivenIsNotSentAgain() {
        popup.show(anchor, card, selectedFeedback = "see_less")
        tap(R.id.tv_see_less)

        // Tapping the choice that is already selected sends no feedback at all.
        assertEquals(emptyList<Pair<String, String>>(), feedback)
    }
}
