/*
 * A landing-list entry that wraps one related article for the load-more big-picture holder, with
 * its divider turned on.
 */
package com.galledex.ui.main.tab

import androidx.annotation.ColorInt
import com.galledex.content.model.RelatedArticle

data class RecommendForYouLoadMoreBigPicture(
    val article: RelatedArticle,
    @ColorInt override val backgroundColor: Int
) : LandingItem(backgroundColor, showDivider = true) {

    override val type = RecommendForYouLoadMoreBigPictureVH.LAYOUT_ID

    override fun displayIn(viewHolder: LandingVH) = viewHolder.displayRecommendForYouLoadMoreBigPicture(this)

    /**
     * Matches any other instance of this class, whatever its article.
     */
    override fun sameAs(item: LandingItem) = item is RecommendForYouLoadMoreBigPicture
}
