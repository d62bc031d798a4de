/*
 * Holds a list of related articles for the carousel widget container row, with its background
 * color and divider flag. Drawing it is handed to the view holder, and the mutable article field
 * starts as null.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle

data class DirectionCarouselCiaWidgetItem(
    val articles: List<RelatedArticle>,
    override val backgroundColor: Int,
    override val showDivider: Boolean,
    var article: RelatedArticle? = null
) : LandingItem(backgroundColor) {
    override val type: Int
        get() = R.layout.item_watch_direction_carousel_cia_widget_container

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayDirectionCarouselCiaWidget(this)
    }

    /**
     * Any two items of this class match, whatever their articles, colors or selected article.
     */
    override fun sameAs(item: LandingItem) = item is DirectionCarouselCiaWidgetItem
}
