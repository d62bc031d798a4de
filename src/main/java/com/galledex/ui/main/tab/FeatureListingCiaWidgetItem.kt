/*
 * Landing-list entry carrying related articles for the featured-story widget. It routes itself to
 * displayFeatureListingCarousel and matches any other item of the same type.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle

data class FeatureListingCiaWidgetItem(
    val articles: List<RelatedArticle>,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {
    override val type = R.layout.item_feature_listing_cia_widget_carousel

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayFeatureListingCarousel(this)
    }

    override fun sameAs(item: LandingItem): Boolean {
        return item is FeatureListingCiaWidgetItem
    }
}
