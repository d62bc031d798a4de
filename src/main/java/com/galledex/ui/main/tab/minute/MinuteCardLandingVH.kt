/*
 * Defines the base view holder for minute landing rows and the click callbacks those rows report
 * to. Every display method is an empty default, so a holder subclass overrides only the one its
 * item calls. CREATORS maps a layout id, which doubles as the item type, to the factory that
 * inflates the matching holder.
 */
package com.galledex.ui.main.tab.minute

import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Advertisement
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.Story
import com.galledex.ui.TodayViewHolder

abstract class MinuteCardLandingVH(view: View) : TodayViewHolder(view) {
    interface OnMinuteCardLandingItemClickListener {

        fun onGalleryClick(story: Story?)
        fun onReadFullArticleClick(story: Story?)

        fun onFullScreenClick(mediaList: FullscreenMedia, pos: Int)
        fun onShareClick(story: Story?)
        fun onBackBtnClick()
        fun menuItemClick(view: View, story: Story?, isWatchLater: Boolean)
        fun onExpandCollapsedClick(isExpand: Boolean)
        fun onItemClick(item: Any)
        fun onErrorRefreshClick()
        fun openInstaLink()
        fun onHeroYoutubeVideoClick(videoId: String, title: String?)
    }

    /**
     * Items call one of these from displayIn. A holder that does not override the called method
     * does nothing on that bind.
     */
    open fun displayMinuteThumbnailStory(item: MinuteThumbnailStoryItem) {}
    open fun displaySkeletonCardStory(item: MinuteCardSkeletonItem) {}
    open fun displayAds(ad: Advertisement, label: String, topDividerVisible: Boolean, showSkeleton: Boolean) {}
    open fun displayErrorCard(item: MinuteCardErrorItem) {}

    companion object {
        /**
         * Keys must equal item type values so that a type can be turned into a holder. For
         * example, MinuteCardSkeletonItem.type is MinuteCardSkeletonVH.LAYOUT_ID, which is a key
         * here.
         */
        val CREATORS: Map<Int, (ViewGroup, OnMinuteCardLandingItemClickListener) -> MinuteCardLandingVH> = mapOf(
            R.layout.minute_card_item to MinuteThumbnailStoryVH.Companion::create,
            MinuteCardSkeletonVH.LAYOUT_ID to MinuteCardSkeletonVH.Companion::create,
            R.layout.minute_card_ads_item to MinuteCardAdsItemVH.Companion::create,
            MinuteCardErrorVH.LAYOUT_ID to MinuteCardErrorVH.Companion::create
        )
    }
}
