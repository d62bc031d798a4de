/*
 * Wraps a no-results message as a list item. Any two such items count as the same, whatever their
 * message.
 */
package com.galledex.ui.main.tab.my_feed.following

data class SearchNoResultsItem(val message: String) : HitItem() {
    override val type: Int
        get() = SearchNoResultsVH.LAYOUT_ID

    override fun displayIn(viewHolder: HitViewHolder) {
        viewHolder.displayNoResults(this)
    }

    override fun sameAs(item: HitItem) = item is SearchNoResultsItem
}
