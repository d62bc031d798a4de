/*
 * A landing-list entry carrying one spotlight component for the spotlight holder.
 */
package com.galledex.ui.main.tab

import androidx.annotation.ColorInt
import com.galledex.content.model.SpotlightComponent

data class RecommendForYouSpotlightItem(
    val spotlightComponent: SpotlightComponent,
    @ColorInt override val backgroundColor: Int
) : LandingItem(
    backgroundColor = backgroundColor
) {
    override val type = RecommendForYouSpotlightVH.LAYOUT_ID

    override fun displayIn(viewHolder: LandingVH) = viewHolder.displayRecommendForYouSpotlight(this)

    /**
     * Unlike the article entries, two spotlight entries match only when their component ids are
     * equal.
     */
    override fun sameAs(item: LandingItem) = item is RecommendForYouSpotlightItem &&
        this.spotlightComponent.id == item.spotlightComponent.id
}
