/*
 * Pairs a story with its view type; by default it is a hero story without a divider.
 */
package com.galledex.content.model

data class WeekendStory(
    val story: Story,
    val viewType: WeekendStoryViewType = WeekendStoryViewType.HERO_STORY,
    val showDivider: Boolean = false
)
