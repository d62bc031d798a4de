package com.galledex.ui.main.tab.menu.listen.listing.podcast

import android.app.Application
import android.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 74: the VOD sort popup reports the order chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SortPopupTest {
    @Test
    fun reportsTheChosenOrder() {
        val popup = SortPopup(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val chosen = mutableListOf<SortPopup.SortOption>()
        popup.setOnOptionSelectListener { chosen.add(it) }

        // RadioGroup.check() reports more than once (the unchecked option too); the last report
        // is the order chosen.
        popup.select(SortPopup.SortOption.OLDEST_TO_NEWEST)
        assertEquals(SortPopup.SortOption.OLDEST_TO_NEWEST, chosen.last())

        popup.select(SortPopup.SortOption.MOST_RECENT)
        assertEquals(SortPopup.SortOption.MOST_RECENT, chosen.last())
    }
}
