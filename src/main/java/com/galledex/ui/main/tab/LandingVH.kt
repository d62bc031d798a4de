/*
 * Declares the common base for landing-page row holders and the pieces that link rows to their
 * host. Each holder type inherits one display hook per item model, all with empty bodies, so a
 * subclass overrides only the hooks for what it draws and every other hook stays a no-op.
 * displayLandingItem adds the styling that all rows share. OnLandingItemClickListener carries
 * clicks, video player events and countdown events from the rows back to the host. The CREATORS
 * table turns a layout resource id into a holder by calling that holder's companion create with
 * the parent ViewGroup and the listener.
 */
package com.galledex.ui.main.tab

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.Newsletter
import com.galledex.content.model.Story
import com.galledex.content.model.Topic
import com.galledex.ui.TodayViewHolder
import com.galledex.ui.main.tab.watch.BriefVH
import com.galledex.ui.main.tab.watch.DirectionCarouselCiaWidgetVH
import com.galledex.ui.main.tab.watch.DirectionCarouselVH
import com.galledex.ui.main.tab.watch.HeroVideoDescriptionVH
import com.galledex.ui.main.tab.watch.HeroVideoVH
import com.galledex.ui.main.tab.watch.LandingFirstScheduleProgramVH
import com.galledex.ui.main.tab.watch.LandingSecondScheduleProgramVH
import com.galledex.ui.main.tab.watch.ListenDirectionCarouselVH
import com.galledex.ui.main.tab.watch.ProgramLandingAboutVH
import com.galledex.ui.main.tab.watch.ProgramLandingVideoDetailVH
import com.galledex.ui.main.tab.watch.ProgramLandingVideoPlayerVH
import com.galledex.ui.main.tab.watch.ProgramLandingTitleVH
import com.galledex.ui.main.tab.watch.TaxonomyDirectionCarouselVH
import com.galledex.ui.main.tab.watch.TitleVH
import com.galledex.ui.main.tab.watch.WatchCarouselListingItemVH
import com.galledex.ui.main.tab.watch.WatchFeatureThumbnailStoryVH
import com.galledex.ui.main.tab.watch.WatchFeaturedDirectionStoryVH
import com.galledex.ui.main.tab.watch.WatchFeaturedStoryVH
import com.galledex.ui.main.tab.watch.WatchNumberedCarouselVH
import com.galledex.ui.main.tab.watch.WatchPrimaryFeaturedCiaWidgetVH
import com.galledex.ui.main.tab.watch.WatchPrimaryFeaturedStoryVH
import com.galledex.ui.main.tab.watch.WatchProgramCarouselListingItemVH
import com.galledex.ui.main.tab.watch.WatchProgramPlaylistMoreButtonVH
import com.galledex.ui.main.tab.watch.WatchProgramPlaylistVH
import com.galledex.ui.main.tab.watch.WatchRelatedArticleListVH
import com.galledex.ui.main.tab.watch.WatchThumbnailStoryVH
import com.galledex.ui.main.topic_landing.TrendingTopicsItem

import app.util4.AndroidUtils

/**
 * Abstract, so only concrete subclasses are ever built, each through its entry in CREATORS. The
 * view passed in goes straight to TodayViewHolder, and it is the view that itemView refers to in
 * displayLandingItem.
 */
abstract class LandingVH(view: View) : TodayViewHolder(view) {

    /**
     * The hooks from here down have empty bodies. Calling one that a subclass does not override
     * does nothing and raises no error, so a row bound through the wrong hook simply stays
     * unfilled. Each hook takes the model for one kind of row, and that model type is what tells
     * the hooks apart.
     */
    open fun displayJournalListing(item: JournalistNonCarousel) {}
    open fun displayHeader(item: Header) {}
    open fun displayThumbnailStory(item: ThumbnailStory) {}
    open fun displayNormalStory(item: NormalStory) {}
    open fun displayHomeFeaturedStory(item: HomeFeaturedStory) {}
    open fun displayFeaturedStory(item: FeaturedStory) {}
    open fun displayPrimaryFeaturedStory(item: PrimaryFeaturedStory) {}
    /**
     * Overloaded with the DiscoverLabel version below. Kotlin picks between the two by the
     * argument's compile-time type, so a value held as HomeLabel reaches this one and a
     * DiscoverLabel reaches the other. A subclass must override the overload that matches the
     * model it renders.
     */
    open fun displayLabel(item: HomeLabel) {}
    open fun displayPrimaryFeaturedStorySection(item: PrimaryFeaturedStorySection) {}
    open fun displayPrimaryThumbnailStory(item: PrimaryThumbnailStory) {}
    open fun displayPrimaryFeaturedStorySectionThumbnails(item: PrimaryFeaturedStorySectionThumbnails) {}
    open fun displaySecondaryStory(item: SecondaryNormalStory) {}
    open fun displayListenFeaturedStory(item: ListenFeaturedStory) {}
    open fun displayMoreButton(item: MoreButton) {}
    open fun displayRelatedArticleCarousel(item: RelatedArticleCarousel) {}
    open fun displayThumbnailRelatedArticle(item: ThumbnailRelatedArticle) {}
    open fun displayNormalRelatedArticle(item: NormalRelatedArticle) {}
    open fun displayFeaturedRelatedArticle(item: FeaturedRelatedArticle) {}
    open fun displayFeaturedLatestNews(item: LatestNewsFeaturedStory) {}
    open fun displayNormalLatestNews(item: LatestNewsNormalStory) {}
    open fun displayInteractiveItem(item: InteractiveItem) {}
    open fun displaySpotlight(item: SpotlightItem) {}
    open fun displayEditorsPick(item: EditorsPickItem) {}
    /**
     * Second displayLabel overload. A subclass that overrides only the HomeLabel version leaves
     * this one empty, so a DiscoverLabel passed to it would draw nothing.
     */
    open fun displayLabel(item: DiscoverLabel) {}
    open fun displayTaxonomy(item: TaxonomyItem) {}
    open fun displayExternalContent(item: ExternalContentItem) {}
    open fun displayDiscoverNumberedCarousel(item: DiscoverNumberedCarouselItem) {}
    open fun displaySubscriptionSection(item: SubscriptionItem) {}
    open fun displayTitle(item: TitleItem) {}
    open fun displayBrief(item: BriefItem) {}
    /**
     * The listener's six video callbacks take this same HeroVideoPlayerItem type, so a hero video
     * row can hand its bound item back with each playback event.
     */
    open fun displayHeroVideo(item: HeroVideoPlayerItem) {}
    open fun displayHeroDescription(item: HeroVideoDescriptionItem) {}
    open fun displayListenDirectionCarousel(item: ListenDirectionCarouselItem) {}
    open fun displayListenTaxonomyCarousel(item: ListenTaxonomyCarousel) {}
    open fun displayListenContentListing2Column(item: ListenContentListing2Column) {}
    open fun displayDirectionCarousel(item: DirectionCarouselItem) {}
    open fun displayTaxonomyDirectionCarousel(item: TaxonomyDirectionCarouselItem) {}
    open fun displayWatchPrimaryFeaturedStory(item: WatchPrimaryFeaturedStory) {}
    open fun displayWatchPrimaryFeaturedCiaWidget(item: WatchPrimaryFeaturedCiaWidget) {}
    open fun displayNumberedCarousel(item: NumberedCarouselItem) {}
    open fun displayWatchNumberedCarousel(item: WatchNumberedCarouselItem) {}
    open fun displayWatchRelatedArticleList(item: WatchRelatedArticleList) {}
    open fun displayWatchCarouselListing(item: WatchCarouselListingItem) {}
    open fun displayWatchProgramCarouselListing(item: WatchProgramCarouselListingItem) {}
    open fun displayWatchThumbnailStory(item: WatchThumbnailStory) {}
    open fun displayWatchFeatureThumbnailStory(item: WatchFeatureThumbnailStory) {}
    open fun displayWatchFeaturedStory(item: WatchFeaturedStory) {}
    /**
     * This hook and the next name their parameter itemLanding rather than item, so a caller that
     * passes the argument by name must use that name.
     */
    open fun displayScheduleFirstProgram(itemLanding: LandingScheduleFirstItem) {}
    open fun displayScheduleSecondProgram(itemLanding: LandingScheduleSecondItem) {}
    open fun displayTwoColumnFixedListing(item: TwoColumnFixedListing) {}
    open fun displayFourColumnFixedListing(item: FourColumnFixedListing) {}
    open fun displayFourStoriesFourPics(item: ListingFourStoriesFourPics) {}
    open fun displayDoubleFeaturedStory(item: DoubleFeaturedStory) {}
    open fun displayWatchFeaturedDirectionStory(item: WatchFeaturedDirectionStory) {}
    open fun displayOutBrains(item: LandingOutBrainItem) {}
    open fun displaySpace(item: LandingSpacingItem) {}
    open fun displayEmbed(item: Embed) {}
    open fun displayFeaturedStoryListen(item: FeaturedStoryListen) {}
    open fun displayRecommendForYouBigPicture(item: RecommendForYouBigPicture) {}
    open fun displayRecommendForYouLoadMoreBigPicture(item: RecommendForYouLoadMoreBigPicture) {}
    open fun displayRecommendForYouSpotlight(item: RecommendForYouSpotlightItem) {}
    open fun displayRecommendationGridList(item: RecommendationGridList) {}
    open fun displayRecommendationGridListWithBigImage(item: RecommendationGridListWithBigImage) {}
    open fun displayRecommendationGridListWithBigImageLoadMore(item: RecommendationGridListWithBigImageLoadMore) {}
    open fun displayRecommendationCarouselList(item: RecommendationCarouselList) {}
    open fun displayRecommendationBigPictureFullWidth(item: RecommendationBigPictureFullWidth) {}
    /**
     * The only hook with more than one parameter. label and isFirstTime have no defaults and must
     * always be passed, while the three trailing flags default to true. For example,
     * displayAds(ad, label, false) runs with renderView, hasMultipleUnit and
     * hasOnlyOneMultipleUnit all true. An override in Kotlin cannot redeclare default values, so
     * these defaults hold for every subclass.
     */
    open fun displayAds(item: AdItem, label: String, isFirstTime: Boolean, renderView: Boolean = true, hasMultipleUnit: Boolean = true, hasOnlyOneMultipleUnit: Boolean = true) {}
    open fun displayProgramPlaylist(item: WatchProgramPlaylistItem) {}
    open fun displayProgramPlaylistMoreItem(item: WatchProgramPlaylistMoreButtonItem) {}
    open fun displayDirectionCarouselCiaWidget(item: DirectionCarouselCiaWidgetItem) {}
    open fun displayProgramLandingTitle(item: ProgramLandingTitleItem) {}
    open fun displayProgramLandingAbout(item: ProgramLandingAboutItem) {}
    open fun displayFeatureListingCarousel(item: FeatureListingCiaWidgetItem) {}
    open fun displayJournalistCarousel(journalistCarousel: JournalistCarousel) {}
    open fun displayrendingTopicsGroupList(item: TopicsGroupItem) {}
    /**
     * TrendingTopicsItem is imported from the topic_landing package, unlike most row models used
     * here, which resolve without an import.
     */
    open fun displayTrendingTopicsList(item: TrendingTopicsItem) {}
    open fun displayMyFeedArticle(item: MyFeedArticle) {}
    open fun displayWeekendEditionListing(item: WeekendEditionListing) {}
    /**
     * This hook and the next name their parameter detailItem. The player hook receives a
     * ProgramLandingVideoPlayerItem and the detail hook a ProgramLandingVideoDetailItem, so the
     * two are separate hooks rather than overloads of one name.
     */
    open fun displayProgramLandingVideo(detailItem: ProgramLandingVideoDetailItem) {}
    open fun displayProgramLandingVideoPlayer(detailItem: ProgramLandingVideoPlayerItem) {}

    // Applies the item's background (light mode only) and the divider visibility
    fun displayLandingItem(item: LandingItem) {
        // AndroidUtils.isLightMode reads the mode from itemView.context. Outside light mode the
        // background is left untouched, so the row keeps whatever its layout or an earlier bind of
        // this same view set; nothing here resets it.
        if (AndroidUtils.isLightMode(itemView.context)) {
            // setBackgroundResource takes a resource id, so backgroundColor must hold an R.color
            // or R.drawable id rather than a raw ARGB value. An id of 0 clears the background.
            itemView.setBackgroundResource(item.backgroundColor)
        }

        // findViewById returns null when the row's layout has no R.id.divider, and the safe call
        // then skips the assignment, so rows without a divider need no special case. Both branches
        // assign a value, so a view that earlier showed a divider loses it when the next item has
        // showDivider false. GONE also removes the divider's space from the layout, which
        // INVISIBLE would keep.
        itemView.findViewById<View>(R.id.divider)?.visibility =
            if (item.showDivider) View.VISIBLE else View.GONE
    }

    /**
     * Implemented by the host and handed to every holder through its CREATORS factory, so holders
     * report events through it instead of acting on them. All its methods are abstract, so an
     * implementer must supply each one, even for events its screen never shows.
     */
    interface OnLandingItemClickListener {
        fun onInteractiveExpandClick(elementId: String)
        fun onAboutExpandClick(isExpanded: Boolean)
        fun onSubscriptionClick(newsletter: Newsletter)
        /**
         * onItemClick and onViewMore accept Any?, so any model, or null, can arrive, and the
         * implementer has to check the type before using it.
         */
        fun onItemClick(item: Any?)
        fun onViewMore(item: Any?)
        fun onOutBrainClick(url: String, isVideo: Boolean)
        fun onOutBrainLogoClicked()
        /**
         * Also takes Any?, together with an anchor View and the justClose flag, which are passed
         * through unchanged for the implementer to read.
         */
        fun onItemOptionsClick(anchor: View, item: Any?, justClose: Boolean)
        fun onFullScreenClick(media: FullscreenMedia, position: Int)
        fun onSaveTopicsGroup(group: List<Topic>)
        fun onSelectTopicsGroup(group: List<Topic>)
        fun onFollow()
        fun onGotoMyFeed()
        fun openAuthorLanding(authorName: String)
        fun onInfinityComponentScrolled(componentElementId: String, position: Int)
        /**
         * The six video callbacks down to onProgressVideo share one signature: the row's
         * HeroVideoPlayerItem, the Story.Video being played and the BrightcoveExoPlayerVideoView.
         * This lets the implementer read or drive the player directly from any of these events.
         */
        fun onCompleteVideo(item: HeroVideoPlayerItem, brightcoveVideo: Story.Video, brightcoveVideoView: BrightcoveExoPlayerVideoView)
        fun onPauseVideo(item: HeroVideoPlayerItem, brightcoveVideo: Story.Video, brightcoveVideoView: BrightcoveExoPlayerVideoView)
        fun onPlayVideo(item: HeroVideoPlayerItem, brightcoveVideo: Story.Video, brightcoveVideoView: BrightcoveExoPlayerVideoView)
        fun onReadyToPlayVideo(item: HeroVideoPlayerItem, brightcoveVideo: Story.Video, brightcoveVideoView: BrightcoveExoPlayerVideoView)
        fun onStopVideo(item: HeroVideoPlayerItem, brightcoveVideo: Story.Video, brightcoveVideoView: BrightcoveExoPlayerVideoView)
        fun onProgressVideo(item: HeroVideoPlayerItem, brightcoveVideo: Story.Video, brightcoveVideoView: BrightcoveExoPlayerVideoView)
        /**
         * The parameter type is PrimaryFeaturedStoryVH, so only that holder type or a subclass can
         * report a countdown. The host receives the CountDownTimer itself and can therefore cancel
         * it. onCountdownEnded takes no arguments, so that call alone does not tell the host which
         * holder finished.
         */
        fun onCountdownAttached(holder: PrimaryFeaturedStoryVH, countDownTimer: CountDownTimer)
        fun onCountdownEnded()
    }

    /**
     * Companion members are shared by the whole class, so this read-only table is built once and
     * every caller reads it through LandingVH.CREATORS. Worked lookup:
     * CREATORS[R.layout.item_space] gives LandingSpacingVH.Companion::create, and invoking that
     * with the parent and the listener builds a LandingSpacingVH typed as LandingVH.
     */
    companion object {
        /**
         * Lookup table from layout resource id to the factory that inflates and binds that holder;
         * each factory also receives the shared click listener. In mapOf a repeated key keeps only
         * its last value. So R.layout.item_trending_topics_list resolves to
         * TopicsGroupItemVH.Companion::create and never to TrendingTopicsVH. A layout id with no
         * entry gives null from get, so callers must handle the missing case themselves.
         */
        val CREATORS: Map<Int, (ViewGroup, OnLandingItemClickListener) -> LandingVH> = mapOf(
            R.layout.item_layout_journal_listing to JournalListingNonCarouselVH.Companion::create,
            R.layout.item_landing_header to HeaderVH.Companion::create,
            R.layout.item_home_label to HomeLabelVH.Companion::create,
            R.layout.item_story to NormalStoryVH.Companion::create,
            R.layout.item_thumbnail_story to ThumbnailStoryVH.Companion::create,
            R.layout.item_home_featured_story to HomeFeaturedStoryVH.Companion::create,
            R.layout.item_featured_story to FeaturedStoryVH.Companion::create,
            R.layout.layout_primary_section to PrimaryFeaturedStoryVH.Companion::create,
            R.layout.item_featured_top_story_section to PrimaryFeaturedStorySectionVH.Companion::create,
            R.layout.item_featured_top_story_section_thumbnails to PrimaryFeaturedStorySectionThumbnailsVH.Companion::create,
            R.layout.item_thumbnail_story_primary to PrimaryThumbnailStoryVH.Companion::create,
            R.layout.item_story_secondary to SecondaryStoryVH.Companion::create,
            R.layout.item_more to MoreItemVH.Companion::create,
            R.layout.item_related_article_list to RelatedArticleCarouselVH.Companion::create,
            R.layout.item_featured_latest_news to LatestNewsFeaturedStoryVH.Companion::create,
            R.layout.item_story_latest_news to LatestNewsNormalStoryVH.Companion::create,
            R.layout.item_interactive to InteractiveItemVH.Companion::create,
            R.layout.item_landing_spotlight to SpotlightVH.Companion::create,
            R.layout.item_editor_pick_carousel to EditorsPickVH.Companion::create,
            R.layout.item_discover_label to DiscoverLabelVH.Companion::create,
            R.layout.item_taxonomy_listing to TaxonomyListingVH.Companion::create,
            R.layout.item_external_content_carousel to ExternalContentVH.Companion::create,
            R.layout.item_discover_numbered_carousel to DiscoverNumberedCarouselVH.Companion::create,
            R.layout.item_title to TitleVH.Companion::create,
            R.layout.item_brief to BriefVH.Companion::create,
            R.layout.item_watch_hero_video to HeroVideoVH.Companion::create,
            R.layout.item_watch_hero_video_desc to HeroVideoDescriptionVH.Companion::create,
            R.layout.item_watch_related_article_list to WatchRelatedArticleListVH.Companion::create,
            R.layout.item_watch_carousel_listing to WatchCarouselListingItemVH.Companion::create,
            R.layout.item_watch_program_carousel_listing to WatchProgramCarouselListingItemVH.Companion::create,
            R.layout.item_watch_numbered_carousel to WatchNumberedCarouselVH.Companion::create,
            R.layout.item_watch_direction_carousel_story_container to DirectionCarouselVH.Companion::create,
            R.layout.item_watch_taxonomy_direction_carousel_story_container to TaxonomyDirectionCarouselVH.Companion::create,
            R.layout.item_watch_featured_top_story to WatchPrimaryFeaturedStoryVH.Companion::create,
            R.layout.item_watch_featured_story to WatchFeaturedStoryVH.Companion::create,
            R.layout.item_watch_first_schedule_program to LandingFirstScheduleProgramVH.Companion::create,
            R.layout.item_watch_second_schedule_program to LandingSecondScheduleProgramVH.Companion::create,
            R.layout.item_listen_direction_carousel to ListenDirectionCarouselVH.Companion::create,
            R.layout.item_listen_featured_story to ListenFeaturedStoryVH.Companion::create,
            R.layout.item_recommend_for_you_big_picture to RecommendForYouBigPictureVH.Companion::create,
            R.layout.item_recommend_for_you_spotlight to RecommendForYouSpotlightVH.Companion::create,
            R.layout.item_recommend_for_you_load_more_big_picture to RecommendForYouLoadMoreBigPictureVH.Companion::create,
            R.layout.item_discover_recommendation_grid_list to RecommendationGridListVH.Companion::create,
            R.layout.item_discover_recommendation_grid_list_with_big_image to RecommendationGridListWithBigImageVH.Companion::create,
            R.layout.item_discover_recommendation_grid_list_with_big_image_load_more to RecommendationGridListWithBigImageLoadMoreVH.Companion::create,
            R.layout.item_discover_recommendation_carousel_list to RecommendationCarouselListVH.Companion::create,
            R.layout.item_discover_big_picture_full_width_two_items to RecommendationBigPictureFullWidthVH.Companion::create,
            R.layout.item_numbered_carousel to NumberedCarouselVH.Companion::create,
            R.layout.item_listen_taxonomy_carousel to ListenTaxonomyCarouselVH.Companion::create,
            R.layout.item_listen_content_listing_2_column to ListenContentListing2ColumnVH.Companion::create,
            R.layout.item_leader_ad to LandingAdsVH.Companion::create,
            R.layout.item_watch_program_playlist to WatchProgramPlaylistVH.Companion::create,
            R.layout.item_watch_program_playlist_more_button to WatchProgramPlaylistMoreButtonVH.Companion::create,
            R.layout.item_watch_featured_top_cia_widget to WatchPrimaryFeaturedCiaWidgetVH.Companion::create,
            R.layout.item_watch_direction_carousel_cia_widget_container to DirectionCarouselCiaWidgetVH.Companion::create,
            R.layout.item_watch_program_landing_title to ProgramLandingTitleVH.Companion::create,
            R.layout.item_watch_program_landing_about to ProgramLandingAboutVH.Companion::create,
            R.layout.item_video_player to ProgramLandingVideoPlayerVH.Companion::create,
            R.layout.item_video_details_player to ProgramLandingVideoDetailVH.Companion::create,
            R.layout.item_feature_listing_cia_widget_carousel to FeatureListingCiaWidgetVH.Companion::create,
            R.layout.item_journalist_carousel to JournalistCarouselVH.Companion::create,
            R.layout.item_details_newsletter_subscription to SubscriptionVH.Companion::create,
            R.layout.item_related_article_normal to NormalRelatedArticleVH.Companion::create,
            R.layout.item_related_article_thumbnail to ThumbnailRelatedArticleVH.Companion::create,
            R.layout.item_related_article_featured to FeaturedRelatedArticleVH.Companion::create,
            R.layout.item_loading to LoadingItemVH.Companion::create,
            R.layout.item_details_out_brain_list to LandingOutBrainListVH.Companion::create,
            R.layout.item_space to LandingSpacingVH.Companion::create,
            R.layout.item_listen_featured_story_infinity to FeaturedStoryListenVH.Companion::create,
            R.layout.item_watch_featured_direction_story to WatchFeaturedDirectionStoryVH.Companion::create,
            R.layout.item_thumbnail_story_common to WatchThumbnailStoryVH.Companion::create,
            R.layout.item_watch_feature_thumbnail_story_content to WatchFeatureThumbnailStoryVH.Companion::create,
            R.layout.item_landing_embed to EmbedVH.Companion::create,
            R.layout.item_double_featured_story to DoubleFeaturedStoryVH.Companion::create,
            R.layout.item_four_story_four_pics to ListingFourStoriesFourPicsVH.Companion::create,
            R.layout.item_two_col_listing to TwoColumnFixedListingVH.Companion::create,
            R.layout.item_four_col_listing to FourColumnFixedListingVH.Companion::create,
            R.layout.item_trending_topics_list to TrendingTopicsVH.Companion::create,
            R.layout.item_trending_topics_list to TopicsGroupItemVH.Companion::create,
            R.layout.item_my_feed_list to MyFeedArticleVH.Companion::create,
            R.layout.item_weekend_edition_listing to WeekendEditionListingVH.Companion::create
        )
    }
}
