/*
 * Maps related articles to landing rows: an optional label row first. After it comes a loading row
 * when the article list is empty, or otherwise one numbered carousel row that carries the
 * component id, the articles and the column count.
 */
package com.galledex.content.model

import com.galledex.ui.main.tab.DiscoverLabel
import com.galledex.ui.main.tab.DiscoverNumberedCarouselItem
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.LoadingItem

class DiscoverNumberedCarouselComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val articles: List<RelatedArticle>,
) : Component {
    override fun toLandingItems(
        position: Int,
        columns: Int,
    ): List<LandingItem> {
        val items = mutableListOf<LandingItem>()

        if (labelDisplay) {
            items.add(DiscoverLabel(label, position, null))
        }
        if (articles.isEmpty()) {
            items.add(LoadingItem(position))
        } else {
            items.add(DiscoverNumberedCarouselItem(id, articles, columns, position))
        }

        return items
    }
}
