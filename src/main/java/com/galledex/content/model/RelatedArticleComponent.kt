/*
 * Maps related articles to one carousel item, or to a loading placeholder while the list is empty,
 * for the landing, listen and watch screens.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.LoadingItem
import com.galledex.ui.main.tab.RelatedArticleCarousel

class RelatedArticleComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val articles: List<RelatedArticle>
) : Component {
    override fun toLandingItems(position: Int, extra: Int): List<LandingItem> {
        return if (articles.isEmpty()) {
            listOf(LoadingItem(position))
        } else {
            listOf(RelatedArticleCarousel(label, articles, position, null, false))
        }
    }

    /**
     * Listen screens reuse the landing layout, with extra fixed at 0.
     */
    override fun toListenItems(position: Int): List<LandingItem> {
        return toLandingItems(position, 0)
    }

    override fun toWatchItems(position: Int, extra: Int, size: TextSize): List<LandingItem> {
        return if (articles.isEmpty()) {
            listOf(LoadingItem(position))
        } else {
            // Unlike the landing carousel, this passes extra through and leaves the last
            // constructor argument at its default.
            listOf(RelatedArticleCarousel(label, articles, position, extra))
        }
    }
}
