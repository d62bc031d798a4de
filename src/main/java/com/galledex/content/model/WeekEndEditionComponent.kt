/*
 * Turns this weekend-edition component into landing items: if it holds any story, it yields a
 * single WeekendEditionListing carrying all the stories, the given position and the label-display
 * flag.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.WeekendEditionListing

class WeekEndEditionComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val stories: List<Story>,
    private val ctaInfo: CtaInfo
) : Component {
    override fun toLandingItems(position: Int, ctaPosition: Int): List<LandingItem> {
        return if (stories.isNotEmpty()) {
            ArrayList<LandingItem>().apply {
                add(WeekendEditionListing(stories, position, labelDisplay = labelDisplay))
            }
        } else {
            // With no stories, the component contributes no landing items at all.
            emptyList()
        }
    }
}
