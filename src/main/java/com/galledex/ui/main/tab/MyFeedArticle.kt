/*
 * Landing row that holds a list of feed stories; it uses R.layout.item_my_feed_list, has a
 * transparent background by default and always asks for a divider.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class MyFeedArticle(
    val articles: List<Story>,
    override val backgroundColor: Int = R.color.transparent
) :
    LandingItem(backgroundColor, showDivider = true) {
    override val type: Int
        get() = R.layout.item_my_feed_list

    /**
     * Matches any other MyFeedArticle, even when the article lists differ.
     */
    override fun sameAs(item: LandingItem): Boolean {
        return item is MyFeedArticle
    }

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayMyFeedArticle(this)
    }
}
