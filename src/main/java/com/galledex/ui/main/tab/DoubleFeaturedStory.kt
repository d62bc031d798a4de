/*
 * Landing list item that holds several stories and a text color; binding hands it back to the view
 * holder's displayDoubleFeaturedStory, which renders the list.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class DoubleFeaturedStory(val story: List<Story>, override val backgroundColor: Int, val textColor: Int? = null, val labelDisplay: Boolean = true) : LandingItem(backgroundColor) {
    override val type: Int = R.layout.item_double_featured_story

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayDoubleFeaturedStory(this)
    }

    /**
     * Matches any DoubleFeaturedStory, whatever its stories or colors.
     */
    override fun sameAs(item: LandingItem): Boolean {
        return item is DoubleFeaturedStory
    }
}
