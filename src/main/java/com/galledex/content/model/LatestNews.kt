/*
 * Builds landing rows for a latest-news story list: a LatestNewsFeaturedStory over all stories,
 * then a MoreButton when a cta exists, with the HomeLabel inserted at the front last.
 */
package com.galledex.content.model

import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.LatestNewsFeaturedStory
import com.galledex.ui.main.tab.MoreButton

class LatestNews(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int,
    val ctaInfo: CtaInfo
) : StoryListComponent(id, originalId, label, labelDisplay, stories, backgroundColor) {

    //region toLandingItems

    override fun toLandingItems(position: Int, extra: Int): List<LandingItem> {
        // There is no empty-stories check here, so the featured row is emitted even for an empty
        // list; position is passed as its backgroundColor.
        return mutableListOf<LandingItem>(LatestNewsFeaturedStory(stories = stories, backgroundColor = position)).apply {
            ctaInfo.cta?.let { add(MoreButton(this@LatestNews, it, ctaInfo.viewMoreTitle.viewMoreTitleFallback(label), position)) }
            if (labelDisplay) add(0, HomeLabel(label, position))
        }
    }

    //endregion
}
