/*
 * Builds the text size popup directly on a themed application context, with no activity and no
 * running app. It checks the popup's radio group in both directions. A tap on a button reports
 * that button's TextSize through the listener, and setSelected checks the matching button.
 */
package com.galledex.ui.main.details.article

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.RadioButton
import org.robolectric.RuntimeEnvironment
import com.galledex.settings.model.TextSize
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The article's text size popup offers every size and reports the one chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextSizePopupTest {
    /**
     * The app theme is wrapped around the context so the popup's layout inflates with the app's
     * styles.
     */
    private val popup = TextSizePopup(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun choosingAnOptionReportsItsSize() {
        val chosen = mutableListOf<TextSize>()
        popup.setOnTextScaleChangedListener { chosen.add(it) }

        // There is one radio button per TextSize entry, and each is found by its tag.
        assertEquals(TextSize.entries.size, popup.binding.rg.childCount)
        popup.binding.rg.findViewWithTag<RadioButton>(TextSize.LARGE).performClick()

        assertEquals(listOf(TextSize.LARGE), chosen)
    }

    @Test
    fun theSavedSizeIsShownChecked() {
        popup.setSelected(TextSize.X_SMALL)

        assertTrue(popup.binding.rg.findViewWithTag<RadioButton>(TextSize.X_SMALL).isChecked)
        // Exactly one button is checked, so setSelected leaves every other button unchecked.
        assertEquals(1, (0 until popup.binding.rg.childCount).count { (popup.binding.rg.getChildAt(it) as RadioButton).isChecked })
    }
}
