/*
 * The adapter shows landing items in a RecyclerView, building each row from a creator table keyed
 * by the item's type and binding each item with the adapter's text size. Every view holder reports
 * its clicks and video events to one shared inner listener, which sorts them by payload type and
 * forwards them to the OnItemClickListener passed to the constructor. Hero video holders report
 * their player state when attached, and are stopped and reported when detached. Removing the
 * adapter from its RecyclerView also clears countdowns and stops hero videos on the rows still on
 * screen.
 */
package com.galledex.ui.main.tab.home

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Author
import com.galledex.content.model.Component
import com.galledex.content.model.Cta
import com.galledex.content.model.CtaInfo
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.Newsletter
import com.galledex.content.model.ProgramPlaylistComponent
import com.galledex.content.model.RelatedArticle
import com.galledex.content.model.Season
import com.galledex.content.model.Story
import com.galledex.content.model.Topic
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.main.tab.ExternalContentItem
import com.galledex.ui.main.tab.ExternalContentVH
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.PrimaryFeaturedStoryVH
import com.galledex.ui.main.tab.RecommendForYouSpotlightItem
import com.galledex.ui.main.tab.SubscriptionItem
import com.galledex.ui.main.tab.TaxonomyListingVH
import com.galledex.ui.main.tab.watch.HeroVideoVH
import com.galledex.ui.main.tab.watch.VideoVH

class LandingAdapter(private val itemClickListener: OnItemClickListener) :
    TodayListAdapter<LandingItem, LandingVH>(DIFF_CALLBACK) {
    /**
     * One instance is handed to every holder made in onCreateViewHolder, so it is the only path
     * from holder events to the outer listener; a new holder callback only reaches the outer
     * listener if it is routed here.
     */
    private val landingItemClickListener = object : LandingVH.OnLandingItemClickListener {
        override fun onItemClick(data: Any?) {
            // Branches are checked top to bottom and the first match wins; a payload that matches
            // no branch, including null, is dropped without any call.
            when (data) {
                is Story -> itemClickListener.onStoryClick(data)
                is Cta -> itemClickListener.onSeeMoreClick(data)
                is RelatedArticle -> itemClickListener.onRelatedArticleClick(data)
                is PrimaryFeaturedStoryVH.KeyPointEventClick -> itemClickListener.onKeyPointClick(data.story)
                is TaxonomyListingVH.Taxonomy -> itemClickListener.onTaxonomyItemClick(data.story)
                is Season.EpisodeDetail -> itemClickListener.onEpisodeClicked(data)
                is ExternalContentVH.ExternalContent -> itemClickListener.onExternalContentClicked(data.story)
                is RecommendForYouSpotlightItem -> itemClickListener.onRecommendationSpotlightClicked(data.spotlightComponent.ctaInfo)
                is Story.Video -> itemClickListener.onShareClick(data)
                is Author -> itemClickListener.onJounarlistClick(data)
            }
        }

        override fun onOutBrainLogoClicked() = itemClickListener.onOutBrainLogoClicked()

        override fun onFullScreenClick(fullscreenMedia: FullscreenMedia, position: Int) =
            itemClickListener.onFullscreenClick(fullscreenMedia, position)

        // Expanding the about section is handled inside the holder and is not forwarded; onFollow
        // below is likewise a no-op.
        override fun onAboutExpandClick(expanded: Boolean) {}

        // The six video lifecycle callbacks pass their arguments through unchanged; the outer
        // interface gives them default empty bodies, so an implementer only overrides the events
        // it needs.
        override fun onPlayVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video, videoView: BrightcoveExoPlayerVideoView) {
            itemClickListener.onPlayVideo(heroVideoItem, video, videoView)
        }

        override fun onCompleteVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video, videoView: BrightcoveExoPlayerVideoView) {
            itemClickListener.onCompleteVideo(heroVideoItem, video, videoView)
        }

        override fun onPauseVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video, videoView: BrightcoveExoPlayerVideoView) {
            itemClickListener.onPauseVideo(heroVideoItem, video, videoView)
        }

        override fun onStopVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video, videoView: BrightcoveExoPlayerVideoView) {
            itemClickListener.onStopVideo(heroVideoItem, video, videoView)
        }

        override fun onReadyToPlayVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video, videoView: BrightcoveExoPlayerVideoView) {
            itemClickListener.onReadyToPlayVideo(heroVideoItem, video, videoView)
        }

        override fun onProgressVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video, videoView: BrightcoveExoPlayerVideoView) {
            itemClickListener.onProgressVideo(heroVideoItem, video, videoView)
        }

        override fun onInteractiveExpandClick(html: String) = itemClickListener.onInteractiveExpandClick(html)

        override fun onOutBrainClick(adId: String, isOrganicTaxonomy: Boolean) = itemClickListener.onOutBrainClick(adId, isOrganicTaxonomy)

        override fun onInfinityComponentScrolled(componentId: String, position: Int) =
            itemClickListener.onInfinityComponentScrolled(componentId, position)

        override fun onItemOptionsClick(view: View, story: Any?, categoryTagView: Boolean) {
            // The elvis return leaves the method before the call when story is null, because
            // onOptionsClick takes a non-null Any.
            itemClickListener.onOptionsClick(view, story ?: return, categoryTagView)
        }

        override fun openAuthorLanding(id: String) = itemClickListener.openAuthorLanding(id)

        override fun onSaveTopicsGroup(selectedGroup: List<Topic>) = itemClickListener.onTopicGroupClicked(selectedGroup)

        override fun onSelectTopicsGroup(selectedTopicsGroup: List<Topic>) =
            itemClickListener.onSelectTopicGroup(selectedTopicsGroup)

        // Only ExternalContentItem payloads are forwarded, using their viewMoreItemId as the id;
        // any other value is ignored.
        override fun onViewMore(data: Any?) {
            if (data is ExternalContentItem) itemClickListener.onExploreMoreClick(data.viewMoreItemId)
        }

        override fun onGotoMyFeed() = itemClickListener.onGotoMyFeed()

        override fun onCountdownEnded() = itemClickListener.onCountdownEnded()

        override fun onCountdownAttached(viewHolder: PrimaryFeaturedStoryVH, countDownTimer: CountDownTimer) =
            itemClickListener.onCountdownAttached(viewHolder, countDownTimer)

        override fun onSubscriptionClick(newsletter: Newsletter) = itemClickListener.onSubscriptionButtonClick(newsletter)

        override fun onFollow() = Unit
    }

    /**
     * The receiving side for every event the landing list can raise; the shared listener above is
     * the only caller shown, and it adapts holder callback signatures to these methods.
     */
    interface OnItemClickListener {
        fun onKeyPointClick(story: Story)
        fun onFullscreenClick(fullscreenMedia: FullscreenMedia, position: Int)
        fun onTaxonomyItemClick(story: Story)
        fun onStoryClick(story: Story)
        fun onSeasonClicked(view: View, playlistComponent: ProgramPlaylistComponent)
        fun onEpisodeClicked(episode: Season.EpisodeDetail)
        fun onLoadMoreEpisodeClicked(season: Season, component: Component)
        fun onSeeMoreClick(cta: Cta)
        fun onOutBrainClick(adId: String?, isOrganicTaxonomy: Boolean)
        fun onRelatedArticleClick(relatedArticle: RelatedArticle)
        fun onExternalContentClicked(story: Story)
        fun onExploreMoreClick(id: String)
        fun onRecommendationSpotlightClicked(ctaInfo: CtaInfo)
        fun onShareClick(video: Story.Video)
        fun onInteractiveExpandClick(html: String)
        fun onSeeMoreUrlClick(component: Component, url: String)
        fun onInfinityComponentScrolled(componentId: String, position: Int)
        fun onGotoMyFeed()
        fun onOptionsClick(view: View, story: Any, categoryTagView: Boolean)
        fun onJounarlistClick(author: Author)
        fun openAuthorLanding(id: String)
        fun onCountdownEnded()
        fun onCountdownAttached(viewHolder: PrimaryFeaturedStoryVH, countDownTimer: CountDownTimer)
        fun onTopicGroupClicked(selectedGroup: List<Topic>)
        fun onSelectTopicGroup(selectedTopics: List<Topic>)
        fun onSubscriptionButtonClick(newsletter: Newsletter)
        fun onOutBrainLogoClicked()
        fun onPlayerAttached(holder: VideoVH, isPlaying: Boolean)
        fun onPlayerDetached(position: Int, currentPosition: Int?, isPlaying: Boolean)
        /**
         * These defaults return Unit and accept a nullable video, while the shared listener always
         * passes a non-null one.
         */
        fun onPlayVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video?, videoView: BrightcoveExoPlayerVideoView) = Unit
        fun onCompleteVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video?, videoView: BrightcoveExoPlayerVideoView) = Unit
        fun onPauseVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video?, videoView: BrightcoveExoPlayerVideoView) = Unit
        fun onStopVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video?, videoView: BrightcoveExoPlayerVideoView) = Unit
        fun onReadyToPlayVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video?, videoView: BrightcoveExoPlayerVideoView) = Unit
        fun onProgressVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video?, videoView: BrightcoveExoPlayerVideoView) = Unit
    }

    /**
     * The item's type doubles as the view type, so it must be a key in LandingVH.CREATORS or
     * onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onBindViewHolder(holder: LandingVH, position: Int) {
        val item = getItem(position)
        // textSize comes from the base adapter, so every bind uses the current size; the safe call
        // binds nothing if getItem yields null.
        item?.bind(holder, textSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingVH {
        // The creator is looked up by view type; with no entry, for example a type of 99 absent
        // from the table, the elvis throws IllegalArgumentException with the message "Invalid view
        // type: 99".
        val creator = LandingVH.CREATORS[viewType]
        return creator?.invoke(parent, landingItemClickListener) ?: throw IllegalArgumentException("Invalid view type: $viewType")
    }

    /**
     * Only children currently laid out are visited, since childCount counts attached views and not
     * recycled ones; countdown timers and hero video playback on those rows are stopped so they do
     * not keep running after the adapter is detached.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        val childCount = recyclerView.childCount
        repeat(childCount) { i ->
            val child = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
            if (child != null) {
                if (child is PrimaryFeaturedStoryVH) {
                    child.removeCountdown()
                }
                if (child is HeroVideoVH) {
                    // The safe call skips stopPlayback when the hero row has no view with this id.
                    child.itemView.findViewById<BrightcoveExoPlayerVideoView>(
                        R.id.brightcove_video_view
                    )?.stopPlayback()
                }
            }
        }
    }

    /**
     * The subscription item is found by originalId rather than by position; position and the
     * holder are used exactly as the caller supplies them. Only the first match is changed, and if
     * no item matches, nothing is updated or rebound.
     */
    fun updateSubscriptionData(position: Int, subscriptionResult: Int, newsletterSubscriptionVH: LandingVH, success: Boolean,
                               refresh: Boolean, originalId: String?) {
        currentList.filterIsInstance<SubscriptionItem>().find { it.subscriptionComponent.originalId == originalId }?.apply {
            // The component is changed in place, so the list item itself carries the new result,
            // success and refresh flags into the direct bind below and into later binds.
            this.subscriptionComponent.subscriptionResult = subscriptionResult
            this.subscriptionComponent.isSuccess = success
            this.subscriptionComponent.isRefresh = refresh
            // Binding straight into the given holder shows the result at once; notifyItemChanged
            // then asks the RecyclerView to rebind that position from the list as well.
            this.bind(newsletterSubscriptionVH, textSize)
            notifyItemChanged(position)
        }
    }

    /**
     * Each time a hero video row scrolls into view, the listener learns which holder it is and
     * whether its player is already playing.
     */
    override fun onViewAttachedToWindow(holder: LandingVH) {
        super.onViewAttachedToWindow(holder)
        if (holder is HeroVideoVH) {
            val isPlaying = holder.itemView.findViewById<BrightcoveExoPlayerVideoView>(
                R.id.brightcove_video_view
            ).isPlaying
            itemClickListener.onPlayerAttached(holder, isPlaying)
        }
    }

    override fun onViewDetachedFromWindow(holder: LandingVH) {
        super.onViewDetachedFromWindow(holder)
        if (holder is HeroVideoVH) {
            val view = holder.itemView.findViewById<BrightcoveExoPlayerVideoView>(
                R.id.brightcove_video_view
            )
            // Read the playing state and position before stopPlayback, because stopping ends
            // playback and the listener needs to know where the video was when it scrolled away.
            val isPlaying = view.isPlaying
            val currentPosition = view.currentPosition
            view.stopPlayback()
            // absoluteAdapterPosition can be RecyclerView.NO_POSITION, which is -1, if the item
            // was already removed, so the listener may receive -1.
            itemClickListener.onPlayerDetached(holder.absoluteAdapterPosition, currentPosition, isPlaying)
        }
    }

    companion object {
        /**
         * Used by the base adapter to diff new lists against the current one and decide which rows
         * to move, insert or rebind.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LandingItem>() {
            // Identity is decided by each item's own sameAs, not by equality, so an item whose
            // content changed is still treated as the same row and rebound in place.
            override fun areItemsTheSame(oldItem: LandingItem, newItem: LandingItem) = oldItem.sameAs(newItem)

            override fun areContentsTheSame(oldItem: LandingItem, newItem: LandingItem): Boolean {
                // force redraw HeroVideoPlayerItem only when data change
                if (oldItem is HeroVideoPlayerItem || newItem is HeroVideoPlayerItem) return oldItem == newItem
                // For other items, equal data is not enough: two equal items with text sizes 16
                // and 18 compare as different, so a text size change rebinds every such row, while
                // hero video rows ignore text size and rebind only when equality fails.
                return oldItem == newItem && oldItem.textSize == newItem.textSize
            }
        }
    }
}
