/*
 * Topic-landing item that holds an author, a follow flag and a loading flag. It renders through
 * displayAuthorHeader, and sameAs treats any two author items as the same entry.
 */
package com.galledex.ui.main.topic_landing

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Author

data class AuthorLandingItem(
    var author: Author,
    var isFollowing: Boolean,
    var isLoading: Boolean,
) : TopicLandingItem() {

    override val type: Int = R.layout.item_author_landing_view

    override fun displayIn(viewHolder: TopicLandingVH) {
        viewHolder.displayAuthorHeader(this)
    }

    override fun sameAs(item: TopicLandingItem): Boolean {
        return item is AuthorLandingItem
    }
}
