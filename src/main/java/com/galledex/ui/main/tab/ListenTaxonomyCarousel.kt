/*
 * Carries the stories for the listen taxonomy carousel row and passes binding to the holder's
 * matching display method.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class ListenTaxonomyCarousel(
    val stories: List<Story>,
    override val backgroundColor: Int,
) : LandingItem(
    backgroundColor = backgroundColor,
    showDivider = true,
) {
    override val type = R.layout.item_listen_taxonomy_carousel

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayListenTaxonomyCarousel(this)
    }

    /**
     * Matches any other ListenTaxonomyCarousel, whatever its stories or color.
     */
    override fun sameAs(item: LandingItem) = item is ListenTaxonomyCarousel
}
