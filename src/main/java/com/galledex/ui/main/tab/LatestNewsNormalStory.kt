/*
 * Describes one latest-news story row on the landing list. Its type is the same layout id as
 * LatestNewsNormalStoryVH.LAYOUT_ID, and displayIn routes it to displayNormalLatestNews.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class LatestNewsNormalStory(
    val story: Story,
    override val backgroundColor: Int,
    override val showDivider: Boolean,
) : LandingItem(backgroundColor, showDivider) {
    override val type: Int = R.layout.item_story_latest_news

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayNormalLatestNews(this)
    }

    override fun sameAs(item: LandingItem): Boolean {
        // Two rows match on story id alone, whatever their colour or divider.
        return item is LatestNewsNormalStory && story.id == item.story.id
    }
}
