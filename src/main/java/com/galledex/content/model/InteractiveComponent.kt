/*
 * Wraps the whole component, including its html and ctaInfo, in a single InteractiveItem for the
 * landing feed, and makes no separate label row even when labelDisplay is set.
 */
package com.galledex.content.model

import com.galledex.ui.main.tab.InteractiveItem
import com.galledex.ui.main.tab.LandingItem

/**
 * A component that displays a rich JavaScript element (HTML + JavaScript).
 */
class InteractiveComponent(
        override val id: String,
        override val originalId: String,
        override val label: String?,
        override val labelDisplay: Boolean,
        override val backgroundColor: Int,
        val html: String?,
        val ctaInfo: CtaInfo
) : Component {

    override fun toLandingItems(themeMode: Int, position: Int): List<LandingItem> {
        return listOf(InteractiveItem(this, themeMode))
    }
}
