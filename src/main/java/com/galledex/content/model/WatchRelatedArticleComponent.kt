/*
 * Component that renders a labelled list of related articles on landing pages, using the Component
 * interface defaults for listen and watch rendering.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.LoadingItem
import com.galledex.ui.main.tab.WatchRelatedArticleList

class WatchRelatedArticleComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val articles: List<RelatedArticle>
) : Component {
    override fun toLandingItems(position: Int, pageSize: Int): List<LandingItem> {
        // Empty articles produce one placeholder at the same position instead of the list row,
        // e.g. no articles at position 3 gives a single LoadingItem(3).
        return if (articles.isEmpty()) {
            listOf(LoadingItem(position))
        } else {
            // labelDisplay is not consulted here; the label is passed through whether or not it is
            // null.
            listOf(WatchRelatedArticleList(label, articles, position))
        }
    }

    override fun toListenItems(position: Int): List<LandingItem> {
        return super.toListenItems(position)
    }

    override fun toWatchItems(
        position: Int,
        pageSize: Int,
        size: TextSize
    ): List<LandingItem> {
        return super.toWatchItems(position, pageSize, size)
    }
}
