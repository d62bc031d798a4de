/*
 * A landing-list entry that wraps one related article and shows it with the big-picture holder,
 * with its divider turned on.
 */
package com.galledex.ui.main.tab

import androidx.annotation.ColorInt
import com.galledex.content.model.RelatedArticle

data class RecommendForYouBigPicture(
    val article: RelatedArticle,
    @ColorInt override val backgroundColor: Int
) : LandingItem(backgroundColor, showDivider = true) {

    override val type = RecommendForYouBigPictureVH.LAYOUT_ID

    override fun displayIn(viewHolder: LandingVH) = viewHolder.displayRecommendForYouBigPicture(this)

    /**
     * Matches any other instance of this class, whatever its article.
     */
    override fun sameAs(item: LandingItem) = item is RecommendForYouBigPicture
}
