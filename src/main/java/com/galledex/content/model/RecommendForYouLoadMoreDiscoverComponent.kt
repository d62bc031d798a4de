/*
 * Turns a load-more discover block into landing items: an optional label, then either a loading
 * placeholder or two rounds built from fixed article index ranges, mixed with the first and second
 * spotlight and ad components. Spotlights and ads build their own items through toLandingItems
 * with this block's position, so every item carries the same position.
 */
package com.galledex.content.model

import com.sg.mc.android.itoday.R
import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.DiscoverLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.LoadingItem
import com.galledex.ui.main.tab.RecommendationBigPictureFullWidth
import com.galledex.ui.main.tab.RecommendationCarouselList
import com.galledex.ui.main.tab.RecommendationGridListWithBigImageLoadMore

/**
 * The three lists are private and read only by toLandingItems; articles are picked by fixed
 * indices from 0 to 29, so their order decides where each one shows.
 */
class RecommendForYouLoadMoreDiscoverComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    private val articles: List<RelatedArticle>,
    private val spotlightComponents: List<SpotlightComponent>,
    private val adsComponent: List<AdsComponent>
) : Component {
    /**
     * The extra argument is never read, and nested spotlight and ad components always get extra 0.
     */
    override fun toLandingItems(position: Int, extra: Int): List<LandingItem> {
        val landingItems: MutableList<LandingItem> = mutableListOf()
        // Articles are laid out in two rounds of grid, carousel, spotlight, ad and full-width pictures

        if (labelDisplay) {
            // The label is added whenever labelDisplay is set, even when only the loading
            // placeholder follows it.
            landingItems.add(DiscoverLabel(label, position, null))
        }
        if (articles.isEmpty()) {
            // An empty article list gives just this placeholder, with no spotlights or ads, so
            // those appear only once articles exist.
            landingItems.add(LoadingItem(position))
        } else {
            // Article 0 is the big image of the first grid and the fallback big image for the
            // second.
            val firstRecommendItem = articles.getOrNull(0)
            val mediaRecFullWidth = mutableListOf<RecommendedItemDiscover>()
            landingItems.add(
                RecommendationGridListWithBigImageLoadMore(
                    articles.subListOrEmpty(1, 5), firstRecommendItem, position
                )
            )
            landingItems.add(
                RecommendationCarouselList(
                    articles.subListOrEmpty(5, 13),
                    position
                )
            )
            // Round one takes the first spotlight and ad, round two the second. A missing spotlight
            // or ad adds nothing.
            spotlightComponents.firstOrNull()?.toLandingItems(position, 0)?.let {
                landingItems.addAll(it)
            }
            adsComponent.firstOrNull()?.toLandingItems(position, 0)?.let { landingItems.addAll(it) }
            // Articles 13 and 14 fill the full-width pair in fixed colours; a missing one is
            // skipped, but the full-width item is still added, even with an empty list.
            articles.getOrNull(13)?.let { mediaRecFullWidth.add(RecommendedItemDiscover(it, R.color.deep_red)) }
            articles.getOrNull(14)?.let { mediaRecFullWidth.add(RecommendedItemDiscover(it, R.color.dark_slate_blue)) }
            landingItems.add(
                RecommendationBigPictureFullWidth(mediaRecFullWidth, position)
            )

            val mediaRecFullWidth2 = mutableListOf<RecommendedItemDiscover>()
            // With 15 articles, index 15 is missing, so the second grid reuses article 0 as its
            // big image.
            val firstGridImage = articles.getOrNull(15)?: firstRecommendItem
            landingItems.add(
                RecommendationGridListWithBigImageLoadMore(
                    articles.subListOrEmpty(16, 20), firstGridImage, position
                )
            )
            landingItems.add(
                RecommendationCarouselList(
                    articles.subListOrEmpty(20, 28),
                    position
                )
            )
            spotlightComponents.getOrNull(1)?.toLandingItems(position, 0)?.let {
                landingItems.addAll(it)
            }
            adsComponent.getOrNull(1)?.toLandingItems(position, 0)?.let { landingItems.addAll(it) }
            // Articles 28 and 29 take the same two colours as 13 and 14.
            articles.getOrNull(28)?.let { mediaRecFullWidth2.add(RecommendedItemDiscover(it, R.color.deep_red)) }
            articles.getOrNull(29)?.let { mediaRecFullWidth2.add(RecommendedItemDiscover(it, R.color.dark_slate_blue)) }
            landingItems.add(
                RecommendationBigPictureFullWidth(mediaRecFullWidth2, position)
            )
        }
        return landingItems
    }
}
