/*
 * List item holding the stories of one featured latest-news block. Any two such items match in
 * sameAs, and the item is bound through displayFeaturedLatestNews.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class LatestNewsFeaturedStory(
    val stories: List<Story>,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {

    override fun sameAs(item: LandingItem) = item is LatestNewsFeaturedStory
    override val type: Int
        get() = R.layout.item_featured_latest_news

    override fun displayIn(viewHolder: LandingVH) =
        viewHolder.displayFeaturedLatestNews(this)
}
