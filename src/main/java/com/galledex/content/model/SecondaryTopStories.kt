/*
 * A story list component for a secondary top-story slot that renders all of its stories as one
 * landing row, and keeps a category flag and call-to-action info.
 */
package com.galledex.content.model

import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.SecondaryNormalStory

/** [StoryListComponent] of the stories that live in a secondary top-story slot. */
class SecondaryTopStories(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int,
    private val showCategory: Boolean,
    val ctaInfo: CtaInfo
) : StoryListComponent(id, originalId, label, labelDisplay, stories, backgroundColor) {

    /**
     * Ignores count and returns one SecondaryNormalStory that holds every story, with fixed true
     * and false flags.
     */
    override fun toLandingItems(index: Int, count: Int): List<LandingItem> {
        return listOf(SecondaryNormalStory(stories, index, true, false, showCategory))
    }
}
