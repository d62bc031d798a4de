/*
 * Turns a story list component into the rows a screen shows, in two layouts. The landing and
 * listen layouts wrap all stories in one featured item. The watch layout gives each story its own
 * item, in a featured, thumbnail and normal pattern. Both layouts add a more button at the end
 * when a call to action exists, and put the label first when it is shown.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.FeaturedStory
import com.galledex.ui.main.tab.HomeFeaturedStory
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.MoreButton
import com.galledex.ui.main.tab.NormalStory
import com.galledex.ui.main.tab.ThumbnailStory

class FeaturedListAdsComponent(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int,
    val ctaInfo: CtaInfo
) : StoryListComponent(id, originalId, label, labelDisplay, stories, backgroundColor) {

    override fun toLandingItems(position: Int, offset: Int): List<LandingItem> {
        val items = ArrayList<LandingItem>()
        // This item is added even when stories is empty, so the block below always runs in this
        // method.
        items.add(HomeFeaturedStory(stories, position))

        if (items.isNotEmpty()) {
            val cta = ctaInfo.cta
            if (cta != null) {
                items.add(
                    MoreButton(this,
                        cta,
                        viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                        position
                    )
                )
            }

            if (labelDisplay) {
                // This is inserted at position 0 after the button was appended, so the order is
                // label, stories, button.
                items.add(0, HomeLabel(label, position))
            }
        }

        return items
    }

    override fun toListenItems(position: Int): List<LandingItem> = toLandingItems(position, 0)

    override fun toWatchItems(position: Int, index: Int, textSize: TextSize): List<LandingItem> {
        val items = ArrayList<LandingItem>()
        stories.forEachIndexed { i, story ->
            when (i) {
                0 -> items.add(FeaturedStory(story, position, index))
                1 -> items.add(ThumbnailStory(story, position, true, index))
                else ->
                    if (i % 4 == 0 || i % 4 == 1)
                        items.add(ThumbnailStory(story, position, true, index))
                    else
                        items.add(NormalStory(story, position, true, index))
            }
        }

        // With no stories, this returns an empty list, with no label or button.
        if (items.isNotEmpty()) {
            val cta = ctaInfo.cta
            if (cta != null) {
                items.add(MoreButton(this, cta, viewMoreTitleFallback(ctaInfo.viewMoreTitle, label), position))
            }

            if (labelDisplay) {
                items.add(0, HomeLabel(label, position, index))
            }
        }

        return items
    }
}
