/*
 * Landing-list entry holding stories for the taxonomy direction carousel. displayIn hands itself
 * to the view holder's matching display method, and its layout resource doubles as the view type.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class TaxonomyDirectionCarouselItem(
    val stories: List<Story>,
    override val backgroundColor: Int,
    override val showDivider: Boolean,
) : LandingItem(
    backgroundColor = backgroundColor,
) {
    override val type = R.layout.item_watch_taxonomy_direction_carousel_story_container

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayTaxonomyDirectionCarousel(this)
    }

    /**
     * Any two instances match regardless of their stories.
     */
    override fun sameAs(item: LandingItem) = item is TaxonomyDirectionCarouselItem
}
