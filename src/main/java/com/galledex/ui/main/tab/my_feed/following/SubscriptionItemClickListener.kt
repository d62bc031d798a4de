/*
 * Callbacks for taps in the list: a hit, a hit's options with an anchor view, a page number,
 * interest management, the author, and sort and filter.
 */
package com.galledex.ui.main.tab.my_feed.following

import android.view.View
import search.SearchResult.SearchHit

interface SubscriptionItemClickListener {
    fun onHitClicked(hit: SearchHit)
    fun onOptionsClicked(hit: SearchHit, anchor: View, isListenLaterAvailable: Boolean)
    fun onPageClicked(pageNumber: Int)
    fun manageInterests()
    fun onAuthorClicked()
    fun onSortAndFilter()
}
