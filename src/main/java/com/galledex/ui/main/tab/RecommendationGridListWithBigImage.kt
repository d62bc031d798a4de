/*
 * A landing item for a grid of articles plus a separate big-image article. relatedArticle may be
 * null. displayIn routes to displayRecommendationGridListWithBigImage, and type is its own layout
 * id.
 */
package com.galledex.ui.main.tab

import androidx.annotation.ColorInt
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle

data class RecommendationGridListWithBigImage(
    val articles: List<RelatedArticle>,
    val relatedArticle: RelatedArticle?,
    @ColorInt override val backgroundColor: Int
) : LandingItem(backgroundColor = backgroundColor, showDivider = true) {

    override val type: Int = R.layout.item_discover_recommendation_grid_list_with_big_image

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayRecommendationGridListWithBigImage(this)
    }

    /**
     * Only the class is compared, so neither articles nor relatedArticle affects the match.
     */
    override fun sameAs(item: LandingItem): Boolean {
        return item is RecommendationGridListWithBigImage
    }
}
