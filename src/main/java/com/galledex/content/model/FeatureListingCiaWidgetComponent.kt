/*
 * Maps related articles to a widget row on the landing screen, and returns nothing when there are
 * no articles. The widget row is added first, then the optional more button. The label row is
 * inserted at index 0 last, so the final order is label, widget, button.
 */
package com.galledex.content.model

import com.galledex.ui.main.tab.FeatureListingCiaWidgetItem
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.MoreButton

data class FeatureListingCiaWidgetComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val ctaInfo: CtaInfo,
    val articles: List<RelatedArticle>,
) : Component {
    override fun toLandingItems(
        position: Int,
        columns: Int,
    ): List<LandingItem> {
        if (articles.isEmpty()) {
            return listOf()
        }

        val items = mutableListOf<LandingItem>()
        items.add(
            FeatureListingCiaWidgetItem(articles, position),
        )

        ctaInfo.cta?.let {
            items.add(MoreButton(this, it, viewMoreTitleFallback(ctaInfo.viewMoreTitle, label), position))
        }
        if (labelDisplay) {
            items.add(0, HomeLabel(label, position))
        }
        return items
    }
}
