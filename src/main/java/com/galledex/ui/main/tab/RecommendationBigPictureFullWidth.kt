/*
 * A landing-list entry holding a list of discover recommendations, shown full width with its
 * divider turned on.
 */
package com.galledex.ui.main.tab

import androidx.annotation.ColorInt
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RecommendedItemDiscover

data class RecommendationBigPictureFullWidth(
    val articles: List<RecommendedItemDiscover>,
    @ColorInt override val backgroundColor: Int
) : LandingItem(backgroundColor = backgroundColor, showDivider = true) {

    /**
     * The view type is the layout resource itself.
     */
    override val type = R.layout.item_discover_big_picture_full_width_two_items

    override fun displayIn(viewHolder: LandingVH) =
        viewHolder.displayRecommendationBigPictureFullWidth(this)

    /**
     * Any two instances match, whatever their articles.
     */
    override fun sameAs(item: LandingItem) = item is RecommendationBigPictureFullWidth
}
