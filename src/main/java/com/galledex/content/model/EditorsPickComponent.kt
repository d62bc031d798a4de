/*
 * Builds the landing rows for an editors' pick block: an optional label row, then one item holding
 * the id, all the stories and the column count. That item is added even when the story list is
 * empty.
 */
package com.galledex.content.model

import com.galledex.ui.main.tab.DiscoverLabel
import com.galledex.ui.main.tab.EditorsPickItem
import com.galledex.ui.main.tab.LandingItem

class EditorsPickComponent(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int,
) : StoryListComponent(id, originalId, label, labelDisplay, stories, backgroundColor) {
    override fun toLandingItems(position: Int, columns: Int): List<LandingItem> {
        val items = mutableListOf<LandingItem>()
        if (labelDisplay) {
            items.add(DiscoverLabel(label, position, null))
        }
        items.add(EditorsPickItem(id, stories, columns, position))
        return items
    }
}
