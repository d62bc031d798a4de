package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.DirectionCarouselCiaWidgetItem
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.LoadingItem

/**
 * A watch component that shows a carousel of related articles, led by a featured one.
 */
class LandingVideoCiaWidgetComponent(
        override val id: String,
        override val originalId: String,
        override val label: String?,
        override val labelDisplay: Boolean,
        override val backgroundColor: Int,
        val articles: List<RelatedArticle>
) : WatchComponent(id, originalId, label, labelDisplay, backgroundColor) {

    /**
     * The label comes first when shown, then either a loading placeholder or one carousel item.
     */
    override fun toWatchItems(themeMode: Int, position: Int, size: TextSize): List<LandingItem> {
        return mutableListOf<LandingItem>().apply {
            if (labelDisplay) {
                add(HomeLabel(label, themeMode, position))
            }

            // loading component if there is no article
            if (articles.isEmpty()) {
                // An empty article list shows a placeholder rather than an empty carousel.
                add(LoadingItem(themeMode))
            } else {
                // configure the first article to be in featured mode
                val featured = articles.first()
                // drop(1) keeps the featured article out of the carousel: three articles give one
                // featured and two listed; one article gives an empty list.
                val list = articles.drop(1)

                // add to the list
                add(
                        DirectionCarouselCiaWidgetItem(
                                articles = list,
                                backgroundColor = themeMode,
                                showDivider = true,
                                article = featured))
            }

        }
    }
}
