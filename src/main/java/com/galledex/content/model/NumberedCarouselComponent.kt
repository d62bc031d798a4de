/*
 * Turns a numbered carousel of related articles into list items for the landing and watch screens.
 * Both methods build in the same order: an optional label, then either a loading placeholder or
 * the carousel, then a view-more button only when a cta is present.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.LoadingItem
import com.galledex.ui.main.tab.MoreButton
import com.galledex.ui.main.tab.NumberedCarouselItem
import com.galledex.ui.main.tab.WatchNumberedCarouselItem

class NumberedCarouselComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val articles: List<RelatedArticle>,
    val ctaInfo: CtaInfo
) : Component {
    override fun toLandingItems(
        position: Int,
        primaryColor: Int
    ): List<LandingItem> {
        return buildList {
            // Inserting at index 0 into the still-empty list puts the label first.
            if (labelDisplay) { add(0, HomeLabel(label, position))  }
            // An empty article list shows a loading item and leaves out the more button.
            if (articles.isEmpty()) add(LoadingItem(position))
            else {
                add(NumberedCarouselItem(articles, position))
                // When cta is null, no button is added.
                ctaInfo.cta?.let {
                    add(
                        MoreButton(
                            this@NumberedCarouselComponent,
                            it, ctaInfo.viewMoreTitle.viewMoreTitleFallback(label), position
                        )
                    )
                }
            }
        }
    }
    /**
     * Works like toLandingItems, but passes primaryColor to the label and uses the watch carousel
     * item.
     */
    override fun toWatchItems(
        position: Int,
        primaryColor: Int,
        fontSize: TextSize
    ): List<LandingItem> {
        return buildList {
            if (labelDisplay) add(HomeLabel(label, position, primaryColor))
            if (articles.isEmpty()) add(LoadingItem(position))
            else {
                add(WatchNumberedCarouselItem(articles, position))
                ctaInfo.cta?.let {
                    add(
                        MoreButton(
                            this@NumberedCarouselComponent,
                            it, ctaInfo.viewMoreTitle.viewMoreTitleFallback(label), position
                        )
                    )
                }
            }
        }
    }
}
