/*
 * Topic header item with a title, follow and loading flags, and an isMinute flag. It renders
 * through displayHeaderFollow, and sameAs treats any two header items as the same entry.
 */
package com.galledex.ui.main.topic_landing

import com.sg.mc.android.itoday.R

data class HeaderFollowItem(
    var title: String,
    var isFollowing: Boolean,
    var isLoading: Boolean,
    var isMinute: Boolean = false,
) : TopicLandingItem() {

    override val type: Int = R.layout.item_topic_landing_header

    override fun displayIn(viewHolder: TopicLandingVH) {
        viewHolder.displayHeaderFollow(this)
    }

    override fun sameAs(item: TopicLandingItem): Boolean {
        return item is HeaderFollowItem
    }
}
