/*
 * Lays out a recommendation feed from one flat, ordered article list by slicing fixed index ranges
 * into two repeated blocks of grid, carousel, spotlight, ad and two-picture rows. Articles,
 * spotlight components and ad components are all read by position, so their order decides what
 * appears where. Missing positions are skipped or leave rows shorter.
 */
package com.galledex.content.model

import com.sg.mc.android.itoday.R
import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.AdItem
import com.galledex.ui.main.tab.DiscoverLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.LoadingItem
import com.galledex.ui.main.tab.RecommendForYouSpotlightItem
import com.galledex.ui.main.tab.RecommendationBigPictureFullWidth
import com.galledex.ui.main.tab.RecommendationCarouselList
import com.galledex.ui.main.tab.RecommendationGridListWithBigImage

/**
 * Up to 30 articles are used: indices 0–14 feed the first block and 15–29 the second, and entries
 * past 29 are not shown.
 */
class RecommendForYouDiscoverComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val articles: List<RelatedArticle>,
    val spotlightComponents: List<SpotlightComponent>,
    private val adsComponent: List<AdsComponent>
) : Component {

    override fun toLandingItems(position: Int, loadingMoreSource: Int): List<LandingItem> {
        val resultList = mutableListOf<LandingItem>()
        val componentList = mutableListOf<RecommendedItemDiscover>()

        /**
         * 1st rendering
         * (1 big picture article + article list with 4 elements)
         * (articles carousel list with 8 elements)
         * (1st spotlight component)
         * (ad1)
         * (big picture list of 2 elements)
         */

        if (labelDisplay) {
            // The label row is added before the empty check, so a loading state still shows the
            // label.
            resultList.add(DiscoverLabel(label, position, null))
        }

        // to render loading
        if (articles.isEmpty()) {
            // With no articles only the loading row follows, with no spotlight or ad even when
            // those lists are non-empty; the list position is passed here and in every row as
            // backgroundColor.
            resultList.add(LoadingItem(backgroundColor = position))
        } else {
            // Article 0 is the big picture and articles 1–4 the list beside it; articles 5–12 go
            // to the carousel next.
            resultList.add(
                RecommendationGridListWithBigImage(
                    articles = articles.subListOrEmpty(fromIndex = 1,
                        toIndex = 5),
                    relatedArticle = articles.getOrNull(0),
                    backgroundColor = position
                )
            )
            resultList.add(
                RecommendationCarouselList(
                    articles = articles.subListOrEmpty(fromIndex = 5,
                        toIndex = 13),
                    backgroundColor = position
                )
            )

            // use first index
            spotlightComponents.firstOrNull()
                ?.toLandingItems(position, 0)
                ?.let { resultList.addAll(it) }

            // The first ad expands through its own toLandingItems, while the second ad below is
            // wrapped in an AdItem carrying this component's label and labelDisplay.
            adsComponent
                .firstOrNull()
                ?.toLandingItems(position, 0)
                ?.let { resultList.addAll(it) }

            componentList.clear()
            // Articles 13 and 14 take deep red then dark slate blue. The row is added even when
            // neither exists: with 10 articles it holds an empty list, and with 14 only the deep
            // red entry.
            articles.getOrNull(13)?.let { componentList.add(RecommendedItemDiscover(it, R.color.deep_red)) }
            articles.getOrNull(14)?.let { componentList.add(RecommendedItemDiscover(it, R.color.dark_slate_blue)) }
            resultList.add(
                RecommendationBigPictureFullWidth(
                    articles = componentList,
                    backgroundColor = position
                )
            )

            /**
             * 2nd rendering
             * (1 big picture article + article list with 4 elements)
             * (articles carousel list with 8 elements)
             * (2nd spotlight component)
             * (ad2)
             * (big picture list of 2 elements)
             */

            val secondComponentList = mutableListOf<RecommendedItemDiscover>()
            // Article 15 leads the second block and falls back to article 0, so with exactly 15
            // articles the first big picture appears twice.
            resultList.add(
                RecommendationGridListWithBigImage(
                    articles = articles.subListOrEmpty(fromIndex = 16,
                        toIndex = 20),
                    relatedArticle = articles.getOrNull(15)
                        ?: articles.getOrNull(0),
                    backgroundColor = position
                )
            )
            resultList.add(
                RecommendationCarouselList(
                    articles = articles.subListOrEmpty(fromIndex = 20,
                        toIndex = 28),
                    backgroundColor = position
                )
            )
            // Unlike the first spotlight, the second is wrapped whole in a
            // RecommendForYouSpotlightItem rather than expanded into its own landing items.
            spotlightComponents.getOrNull(1)?.let {
                resultList.add(RecommendForYouSpotlightItem(it, position))
            }
            adsComponent.getOrNull(1)?.let {
                resultList.add(
                    AdItem(
                        label,
                        it.ads,
                        labelDisplay,
                        position
                    )
                )
            }

            // Articles 28 and 29 fill the last two-picture row in the same colour order as 13 and
            // 14.
            articles.getOrNull(28)?.let { secondComponentList.add(RecommendedItemDiscover(it, R.color.deep_red)) }
            articles.getOrNull(29)?.let { secondComponentList.add(RecommendedItemDiscover(it, R.color.dark_slate_blue)) }
            resultList.add(
                RecommendationBigPictureFullWidth(
                    articles = secondComponentList,
                    backgroundColor = position
                )
            )
        }

        return resultList

    }
}
