/*
 * Carries an optional uuid as a watch component that contributes no rows: toWatchItems returns an
 * empty list whatever the position, image index or text size.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.LandingItem

class UrlComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val uuid: String?
) : WatchComponent(id, originalId, label, labelDisplay, backgroundColor) {
    override fun toWatchItems(position: Int, lcpImage: Int, textSize: TextSize): List<LandingItem> {
        return emptyList()
    }
}
