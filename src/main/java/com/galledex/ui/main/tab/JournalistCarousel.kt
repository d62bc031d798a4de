/*
 * Describes a horizontal journalist carousel row on a landing screen: its call-to-action, id,
 * authors and background colour, shown through the view holder's carousel method.
 */
package com.galledex.ui.main.tab

import androidx.annotation.ColorInt
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Author
import com.galledex.content.model.CtaInfo

data class JournalistCarousel(
    val ctaInfo: CtaInfo,
    val id: String,
    val authors: List<Author>,
    @ColorInt override val backgroundColor: Int
) : LandingItem(backgroundColor) {
    override val type: Int
        get() = R.layout.item_journalist_carousel

    override fun displayIn(viewHolder: LandingVH) = viewHolder.displayJournalistCarousel(this)

    /**
     * Matches on type only, ignoring id and authors.
     */
    override fun sameAs(item: LandingItem) = item is JournalistCarousel
}
