/*
 * Watch component whose watch rendering yields no rows, while landing output stays the empty list
 * inherited from WatchComponent.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.LandingItem

class WebViewComponent(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    backgroundColor: Int
) : WatchComponent(id, originalId, label, labelDisplay, backgroundColor) {
    /**
     * Ignores position, pageSize and size entirely.
     */
    override fun toWatchItems(
        position: Int,
        pageSize: Int,
        size: TextSize
    ): List<LandingItem> {
        return listOf()
    }
}
