/*
 * Makes a title row that shows as a header in listen lists and as a title item in watch lists.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.Header
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.TitleItem

class TitleComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int
) : WatchComponent(id, originalId, label, labelDisplay, backgroundColor) {
    override fun toListenItems(position: Int): List<LandingItem> =
        if (labelDisplay && !label.isNullOrEmpty()) {
            listOf(Header(label, position))
        } else {
            emptyList()
        }

    override fun toWatchItems(
        position: Int,
        totalCount: Int,
        storyListTextSize: TextSize
    ): List<LandingItem> {
        // There is always exactly one TitleItem, whatever labelDisplay is, and it holds the
        // component itself.
        return listOf(
            TitleItem(this, totalCount, position)
        )
    }
}
