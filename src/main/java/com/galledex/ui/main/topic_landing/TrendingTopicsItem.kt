/*
 * Topic landing list item showing a titled group of trending topics, keyed to the trending-topics
 * layout.
 */
package com.galledex.ui.main.topic_landing

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Topic

data class TrendingTopicsItem(val title: String, val topics: List<Topic>) : TopicLandingItem() {

    override val type: Int = R.layout.item_topic_landing_trending_topics

    override fun sameAs(item: TopicLandingItem): Boolean {
        // Identity ignores the title, so items whose topic lists are equal match even if their
        // titles differ.
        return (item is TrendingTopicsItem) && item.topics == topics
    }

    override fun displayIn(viewHolder: TopicLandingVH) {
        viewHolder.displayTrendingTopics(this)
    }
}
