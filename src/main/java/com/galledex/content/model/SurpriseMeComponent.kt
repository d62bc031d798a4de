/*
 * Holds the shared component fields plus related articles, but adds no rows to the landing list.
 */
package com.galledex.content.model

import com.galledex.ui.main.tab.LandingItem

data class SurpriseMeComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val articles: List<RelatedArticle>
) : Component {

    /**
     * Returns an empty list for every position and totalCount, so the articles never reach landing
     * items.
     */
    override fun toLandingItems(position: Int, totalCount: Int) = emptyList<LandingItem>()
}
