/*
 * Describes a journalist listing row that holds stories rather than authors and is shown through
 * the view holder's listing method; like other landing items, it matches any instance of its own
 * type.
 */
package com.galledex.ui.main.tab

import androidx.annotation.ColorInt
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class JournalistNonCarousel(
    val id: String,
    val stories: List<Story>,
    @ColorInt override val backgroundColor: Int
) : LandingItem(backgroundColor) {
    override fun displayIn(viewHolder: LandingVH) = viewHolder.displayJournalListing(this)

    override fun sameAs(item: LandingItem): Boolean = item is JournalistNonCarousel

    override val type: Int
        get() = R.layout.item_layout_journal_listing
}
