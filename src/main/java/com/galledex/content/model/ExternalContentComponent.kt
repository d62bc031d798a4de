/*
 * Wraps the story list as a single external content landing row, passing the id, the stories, a
 * null third argument and the position. No label row is produced, even when labelDisplay is set.
 */
package com.galledex.content.model

import com.galledex.ui.main.tab.ExternalContentItem
import com.galledex.ui.main.tab.LandingItem

class ExternalContentComponent(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int,
) : StoryListComponent(id, originalId, label, labelDisplay, stories, backgroundColor) {
    override fun toLandingItems(
        position: Int,
        columns: Int,
    ): List<LandingItem> {
        // An empty story list gives no rows.
        return if (stories.isNotEmpty()) {
            listOf(
                ExternalContentItem(
                    id,
                    stories,
                    null,
                    position,
                ),
            )
        } else {
            emptyList()
        }
    }
}
