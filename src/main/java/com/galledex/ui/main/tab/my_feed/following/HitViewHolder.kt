/*
 * Base for the row holders in the following list. Every display method is an empty default, so a
 * subclass overrides only the item kinds it renders. An item picks which method runs: for example,
 * NormalHit.displayIn calls displayNormalHit. The companion's CREATORS table turns a layout id
 * into the matching holder.
 */
package com.galledex.ui.main.tab.my_feed.following

import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import com.galledex.ui.TodayViewHolder

abstract class HitViewHolder(view: View) : TodayViewHolder(view) {

    open fun displayHeader(item: HitHeader) {}

    open fun displayNormalHit(item: NormalHit) {}

    open fun displayProgramCarousel(item: ProgramHitCarousel) {}

    open fun displaySpotlight(item: HitSpotlight) {}

    open fun displayPagination(item: HitPagination) {}

    open fun displaySortFilter(item: SearchResultSortFilterInfoItem) {}

    /**
     * Kept apart from displaySortFilter so a holder can clear its sort/filter UI without an item;
     * it is empty by default.
     */
    open fun hideSortFilter() {}

    open fun displayNoResults(item: SearchNoResultsItem) {}

    open fun displayAdvertisement(item: SearchResultAdvertisementItem) {}

    /**
     * Keys are the layout ids that items report as their type: NormalHit's
     * item_subscription_normal leads to NormalHitViewHolder.create. A layout id missing from the
     * table gives null from the map.
     */
    companion object {

        // Item layout id -> factory for the matching view holder
        val CREATORS: Map<Int, (ViewGroup, SubscriptionItemClickListener) -> HitViewHolder> =
            mapOf(
                R.layout.item_subscription_header to HitHeaderViewHolder::create,
                R.layout.item_subscription_normal to NormalHitViewHolder::create,
                R.layout.item_subscription_audio to ProgramHitCarouselViewHolder::create,
                R.layout.item_subscription_spotlight to HitSpotlightViewHolder::create,
                R.layout.item_pagination to HitPaginationViewHolder::create,
                R.layout.item_sort_filter to SearchResultSortFilterInfoViewHolder::create,
                R.layout.item_no_search_results to SearchNoResultsVH::create,
                R.layout.item_ads to HitAdvertisementVH::create
            )
    }
}
