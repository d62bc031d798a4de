/*
 * Groups topics into one landing item with a transparent default background; sameAs returns true
 * for any other TopicsGroupItem, whatever its topics.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Topic

data class TopicsGroupItem(
    val topicsGroupList: List<Topic>,
    override val backgroundColor: Int = R.color.transparent
) : LandingItem(backgroundColor) {
    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayrendingTopicsGroupList(this)
    }

    override val type: Int = R.layout.item_trending_topics_list

    override fun sameAs(item: LandingItem) = item is TopicsGroupItem
}
