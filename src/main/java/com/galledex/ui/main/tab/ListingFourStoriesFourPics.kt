/*
 * Describes a landing row of four stories with pictures, with an optional text color attribute and
 * a label flag, and routes binding to the holder's four-stories display method.
 */
package com.galledex.ui.main.tab

import androidx.annotation.AttrRes
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class ListingFourStoriesFourPics(
    val story: List<Story>,
    override val backgroundColor: Int,
    @AttrRes val textColor: Int? = null,
    val labelDisplay: Boolean = true,
) : LandingItem(
    backgroundColor = backgroundColor,
) {
    override val type = R.layout.item_four_story_four_pics

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayFourStoriesFourPics(this)
    }

    /**
     * Matches any other instance of this type, whatever its stories, color or label settings.
     */
    override fun sameAs(item: LandingItem) = item is ListingFourStoriesFourPics
}
