/*
 * Base class for the topic landing view holders and the table that builds them. Every display
 * method does nothing by default, so a subclass overrides only the one for its own row type.
 * Callers can then invoke any display method on any holder without checking its type. Each factory
 * takes the parent and one shared click listener and returns this base type.
 */
package com.galledex.ui.main.topic_landing

import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Advertisement
import com.galledex.ui.TodayViewHolder

abstract class TopicLandingVH(view: View) : TodayViewHolder(view) {

    /**
     * Callbacks raised by the rows. The item parameters are typed Any, so the receiver must check
     * the concrete item type itself.
     */
    interface OnTopicLandingItemClickListener {
        fun onItemOptionsClick(view: View, item: Any)
        fun onItemClick(item: Any)
        fun onTwitterClick(url: String)
        fun onFollow()
        fun onSortAndFilter()
    }

    open fun displayHeaderFollow(item: HeaderFollowItem) = Unit
    open fun displayAuthorHeader(item: AuthorLandingItem) = Unit
    open fun displayTrendingTopics(item: TrendingTopicsItem) = Unit
    open fun displayThumbnailStory(item: TopicLandingThumbnailStoryItem) = Unit
    open fun displayMinuteThumbnailStory(item: MinuteThumbnailStoryItem) = Unit
    open fun displayAds(ad: Advertisement, label: String, isTopic: Boolean) = Unit
    /**
     * These block bodies behave the same as the = Unit forms: each returns Unit and does nothing.
     */
    open fun displaySortFilter(item: SortFilterInfoItem) {}
    open fun displayPageInfo(item: PageInfoItem) = Unit
    open fun displayPagination(item: PaginationItem) = Unit
    open fun displayNoResults(item: NoResultsItem) = Unit
    open fun hideSortFilter() {}

    /**
     * If a layout id is not in CREATORS, Map.get returns null for it, so that view type has no
     * factory.
     */
    companion object {
        // View holder factories keyed by layout id (used as view type)
        val CREATORS: Map<Int, (parent: ViewGroup, OnTopicLandingItemClickListener) -> TopicLandingVH> = mapOf(
            R.layout.item_topic_landing_header to TopicLandingHeaderVH.Companion::create,
            R.layout.item_topic_page_info to PageInfoVH.Companion::create,
            R.layout.item_author_landing_view to AuthorLandingHeaderVH.Companion::create,
            R.layout.item_topic_landing_trending_topics to TrendingTopicsVH.Companion::create,
            TopicLandingThumbnailStoryVH.LAYOUT_ID to TopicLandingThumbnailStoryVH.Companion::create,
            R.layout.minute_item_thumbnail_story_common to MinuteThumbnailStoryVH.Companion::create,
            R.layout.item_no_search_results to NoResultsVH.Companion::create,
            R.layout.item_pagination to PaginationVH.Companion::create,
            R.layout.item_sort_filter to SortFilterInfoVH.Companion::create,
            R.layout.item_ads to TopicLandingAdsVH.Companion::create
        )
    }
}
