/*
 * A landing-list item for a labelled carousel of related articles, displayed by
 * RelatedArticleCarouselVH through displayIn.
 */
package com.galledex.ui.main.tab

import com.galledex.content.model.RelatedArticle

data class RelatedArticleCarousel(
        val label: String?,
        val articles: List<RelatedArticle>,
        override val backgroundColor: Int,
        val textColor: Int? = null,
        val shouldShowDuration: Boolean = true,
): LandingItem(backgroundColor, true) {
        /**
         * The holder's layout id doubles as the view type.
         */
        override val type: Int = RelatedArticleCarouselVH.LAYOUT_ID

        override fun displayIn(viewHolder: LandingVH) {
                viewHolder.displayRelatedArticleCarousel(this)
        }

        /**
         * Only the class is compared, so any two carousels count as the same item whatever their
         * contents.
         */
        override fun sameAs(item: LandingItem): Boolean {
                return item is RelatedArticleCarousel
        }
}
