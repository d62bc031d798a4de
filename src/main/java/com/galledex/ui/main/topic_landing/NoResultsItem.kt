/*
 * A row carrying a no-results message; sameAs treats any two such rows as the same, whatever their
 * message.
 */
package com.galledex.ui.main.topic_landing

data class NoResultsItem(val message: String) : TopicLandingItem() {

    override val type: Int
        get() = NoResultsVH.LAYOUT_ID

    override fun displayIn(viewHolder: TopicLandingVH) {
        viewHolder.displayNoResults(this)
    }

    override fun sameAs(item: TopicLandingItem): Boolean = item is NoResultsItem

}
