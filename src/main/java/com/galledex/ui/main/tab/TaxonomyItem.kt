/*
 * Landing-list entry carrying stories for the taxonomy grid. Its view type is TaxonomyListingVH's
 * layout id, and displayIn forwards it to displayTaxonomy.
 */
package com.galledex.ui.main.tab

import com.galledex.content.model.Story

data class TaxonomyItem(
    val stories: List<Story>,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {

    override val type = TaxonomyListingVH.LAYOUT_ID

    override fun displayIn(viewHolder: LandingVH) {
        with(viewHolder) {
            displayTaxonomy(this@TaxonomyItem)
        }
    }

    /**
     * Matching depends on the class alone, not on the stories.
     */
    override fun sameAs(item: LandingItem) = item is TaxonomyItem
}
