/*
 * Open base component for watch content: it contributes nothing to landing pages and hands listen
 * and watch rendering to the Component interface defaults, which subclasses such as
 * WebViewComponent may replace.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.LandingItem

open class WatchComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int
) : Component {
    /**
     * Always empty, whatever position and pageSize are, so landing pages show no rows for this
     * component.
     */
    override fun toLandingItems(position: Int, pageSize: Int): List<LandingItem> {
        return listOf()
    }

    override fun toListenItems(position: Int): List<LandingItem> {
        return super.toListenItems(position)
    }

    override fun toWatchItems(
        position: Int,
        pageSize: Int,
        size: TextSize
    ): List<LandingItem> {
        return super.toWatchItems(position, pageSize, size)
    }
}
