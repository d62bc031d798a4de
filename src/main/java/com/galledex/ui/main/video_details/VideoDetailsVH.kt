package com.galledex.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.sg.mc.android.itoday.R
import com.galledex.analytics.AnalyticsManager
import com.galledex.content.model.Advertisement
import com.galledex.content.model.Article
import com.galledex.ui.TodayViewHolder

/**
 * Base holder for every row in the video details list. Subclasses override only the display
 * methods for their own layout; the rest stay no-ops.
 */
abstract class VideoDetailsVH(view: View) : TodayViewHolder(view) {

    /**
     * Applies the styling shared by all rows, separate from the type-specific display methods.
     */
    fun displayVideoDetails(item: VideoDetailsItem) {
        itemView.setBackgroundResource(item.backgroundColor)

        // The safe call lets layouts without a divider view skip this step instead of failing.
        itemView.findViewById<View>(R.id.divider)?.apply {
            // GONE rather than INVISIBLE, so a hidden divider takes up no space in the row.
            visibility = when (item.showDivider) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    }

    open fun displayVideoPlayerItem(item: VideoPlayerItem, analyticsManager: AnalyticsManager) {}

    open fun displayVideoDetailsPlayerItem(item: VideoDetailsPlayerItem, analyticsManager: AnalyticsManager) {}

    open fun displayVideoDetailsTitleItem(item: VideoDetailsTitleItem) {}

    open fun displayVideoDetailsDescriptionItem(item: VideoDetailsDescriptionItem) {}

    open fun displayEpisodeDetailsTitleItem(item: EpisodeDetailsTitleItem) {}

    open fun displayEpisodeDetailsAboutItem(item: EpisodeDetailsAboutItem) {}

    open fun displayVideoDetailsLabel(item: VideoDetailsLabel) {}

    open fun displayPrimaryTopStories(item: VideoDetailsPrimaryTopStories) {}

    open fun displayVideoCiaWidget(item: VideoDetailsCiaWidgetItem) {}

    open fun displayVideoCarouselListingItem(item: VideoDetailsCarouselListingItem) {}

    open fun displayEpisodeSeasonItem(item: EpisodeSeasonItem) {}

    open fun displayEpisodeSeasonMoreItem(item: EpisodeSeasonMoreButtonItem) {}

    open fun displayAds(ad: Advertisement) {}

    /**
     * Landscape mode and size adjustment default to on. A subclass must override whichever
     * overload its caller actually uses.
     */
    open fun displayAds(ad: Advertisement, label: String, isFullAd: Boolean, isLandscapeMode: Boolean = true, shouldAdjustSize: Boolean = true) {}

    open fun displayFeaturedStory(item: FeaturedStory) {}

    open fun displayNormalStory(item: NormalStory) {}

    open fun displayThumbnailStory(item: ThumbnailStory) {}

    open fun displayWatchNumberedCarousel(item: WatchNumberedCarouselItem) {}

    open fun displayMoreButton(item: WatchMoreButton) {}

    open fun displayEmbed(item: Embed) {}

    /**
     * Looking up a layout that is not listed here returns null from the map, so every row layout
     * needs an entry.
     */
    companion object {
        // Maps each item layout to the factory that creates its view holder
        val CREATORS: Map<Int, (ViewGroup, OnVideoDetailClick) -> VideoDetailsVH> = mapOf(
            R.layout.item_video_details_title to VideoDetailsTitleVH.Companion::create,
            R.layout.item_video_details_player to VideoDetailsPlayerVH.Companion::create,
            R.layout.item_video_details_description to VideoDetailsDescriptionVH.Companion::create,
            R.layout.item_episode_details_title to EpisodeDetailsTitleVH.Companion::create,
            R.layout.item_episode_details_about to EpisodeDetailsAboutVH.Companion::create,
            R.layout.item_video_details_label to VideoLabelVH.Companion::create,
            R.layout.item_video_details_primary_top_story to VideoDetailsPrimaryTopStoryVH.Companion::create,
            R.layout.item_video_details_cia_widgets to VideoDetailsCiaWidgetVH.Companion::create,
            R.layout.item_video_details_numbered_carousels to VideoCarouselListingVH.Companion::create,
            R.layout.item_watch_program_playlist to EpisodeSeasonVH.Companion::create,
            R.layout.item_watch_program_playlist_more_button to EpisodeSeasonMoreButtonVH.Companion::create,
            R.layout.item_ads to VideoDetailsAdsVH.Companion::create,
            R.layout.item_featured_story to FeaturedStoryVH.Companion::create,
            R.layout.item_story to NormalStoryVH.Companion::create,
            R.layout.item_thumbnail_story to ThumbnailStoryVH.Companion::create,
            R.layout.item_watch_numbered_carousel to WatchNumberedCarouselVH.Companion::create,
            R.layout.item_more to WatchMoreButtonVH.Companion::create,
            R.layout.item_details_embed to EmbedVH.Companion::create,
            R.layout.item_video_player to VideoPlayerVH.Companion::create,
            R.layout.item_details_embed to EmbedVH.Companion::create
        )
    }

    /**
     * Callbacks from rows to the screen hosting the list. Items arrive typed as Any, so receivers
     * must check the concrete type.
     */
    interface OnVideoDetailClick {

        fun onItemClick(item: Any)

        fun onItemOptionsClick(view: View, item: Any, isAsc: Boolean)

        fun onFullScreenClick(article: Article?, currentSeekPosition: Int, isFullScreen: Boolean, currentCurveColor: Int)

        /**
         * The article and the video view may both be null in every playback callback.
         */
        fun onCompleteVideo(article: Article?, item: Video, videoView: BrightcoveExoPlayerVideoView?)

        fun onStopVideo(article: Article?, item: Video, videoView: BrightcoveExoPlayerVideoView?)

        fun onPlayVideo(article: Article?, item: Video, videoView: BrightcoveExoPlayerVideoView?)

        fun onPauseVideo(article: Article?, item: Video, videoView: BrightcoveExoPlayerVideoView?)

        fun onReadyToPlayVideo(article: Article?, item: Video, videoView: BrightcoveExoPlayerVideoView?)

        fun onProgressVideo(article: Article?, item: Video, videoView: BrightcoveExoPlayerVideoView?)

        fun onAboutExpandClick(isExpanded: Boolean)

        fun onFollow()

        fun onPlayerAttached(isResume: Boolean)

        /**
         * The seek position is nullable here, unlike in onFullScreenClick.
         */
        fun onPlayerDetached(currentSeekPosition: Int?, isFullScreen: Boolean)
    }
}
