/*
 * Holds a hero video's stories and theme mode, but its landing conversion returns an empty list,
 * so it adds no rows to the feed.
 */
package com.galledex.content.model

import com.galledex.ui.main.tab.LandingItem

class HeroVideoComponent(
        override val id: String,
        override val originalId: String,
        override val label: String?,
        override val labelDisplay: Boolean,
        override val backgroundColor: Int,
        val stories: List<Story> = emptyList(),
        val thememode: Int
) : Component {

    override fun toLandingItems(themeMode: Int, position: Int): List<LandingItem> {
        return emptyList()
    }
}
