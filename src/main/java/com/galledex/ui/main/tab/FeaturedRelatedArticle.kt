/*
 * Landing list item for one related article: its view type picks the featured layout, and
 * displayIn calls back into the holder's displayFeaturedRelatedArticle.
 */
package com.galledex.ui.main.tab

import com.galledex.content.model.RelatedArticle

data class FeaturedRelatedArticle(val relatedArticle: RelatedArticle,
                                  override val backgroundColor: Int,
                                  override val showDivider: Boolean) : LandingItem(backgroundColor, showDivider) {
    override val type: Int
        get() = FeaturedRelatedArticleVH.LAYOUT_ID

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayFeaturedRelatedArticle(this)
    }

    override fun sameAs(item: LandingItem): Boolean {
        // Identity is the article id alone, ignoring color and divider.
        return item is FeaturedRelatedArticle && relatedArticle.id == item.relatedArticle.id
    }
}
