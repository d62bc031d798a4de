/*
 * A load-more form of the grid-with-big-image item. It has the same fields but its own layout id
 * and display method, so it renders through a separate holder path. relatedArticle may be null.
 */
package com.galledex.ui.main.tab

import androidx.annotation.ColorInt
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle

data class RecommendationGridListWithBigImageLoadMore(
    val articles: List<RelatedArticle>,
    val relatedArticle: RelatedArticle?,
    @ColorInt override val backgroundColor: Int
) : LandingItem(backgroundColor = backgroundColor, showDivider = true) {

    override val type: Int = R.layout.item_discover_recommendation_grid_list_with_big_image_load_more

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayRecommendationGridListWithBigImageLoadMore(this)
    }

    /**
     * Only the class is compared, so it never matches the plain RecommendationGridListWithBigImage
     * item.
     */
    override fun sameAs(item: LandingItem): Boolean {
        return item is RecommendationGridListWithBigImageLoadMore
    }
}
