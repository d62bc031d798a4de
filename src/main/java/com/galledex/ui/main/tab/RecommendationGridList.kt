/*
 * A landing item that carries the articles for a two-column grid row. displayIn routes to
 * displayRecommendationGridList, and type is the grid holder's layout id.
 */
package com.galledex.ui.main.tab

import androidx.annotation.ColorInt
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle

data class RecommendationGridList(
    val articles: List<RelatedArticle>,
    @ColorInt override val backgroundColor: Int
) : LandingItem(backgroundColor = backgroundColor, showDivider = true) {

    override val type: Int = R.layout.item_discover_recommendation_grid_list

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayRecommendationGridList(this)
    }

    /**
     * Only the class is compared; articles and colour play no part.
     */
    override fun sameAs(item: LandingItem): Boolean {
        return item is RecommendationGridList
    }
}
