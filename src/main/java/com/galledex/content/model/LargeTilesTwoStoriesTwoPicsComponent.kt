/*
 * Turns this component's stories into landing rows: one DoubleFeaturedStory carrying the whole
 * story list, a HomeLabel placed first when labelDisplay is set, and a MoreButton placed last when
 * ctaInfo has a cta.
 */
package com.galledex.content.model

import com.galledex.ui.main.tab.DoubleFeaturedStory
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.MoreButton

data class LargeTilesTwoStoriesTwoPicsComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val stories: List<Story>,
    private val ctaInfo: CtaInfo
) : Component {

    override fun toLandingItems(position: Int, extra: Int): List<LandingItem> {
        // With no stories nothing is emitted, not even the label or the button.
        if (stories.isEmpty()) return emptyList()
        return with(mutableListOf<LandingItem>()) {
            add(DoubleFeaturedStory(stories, position, labelDisplay = labelDisplay))
            if (isNotEmpty()) {
                if (labelDisplay) add(0, HomeLabel(label, position))
                ctaInfo.cta?.let {
                    add(MoreButton(this@LargeTilesTwoStoriesTwoPicsComponent, it, ctaInfo.viewMoreTitle.viewMoreTitleFallback(label), position))
                }
            }
            this
        }
    }
}
