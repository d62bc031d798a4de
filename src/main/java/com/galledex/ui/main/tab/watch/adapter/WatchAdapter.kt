/*
 * Shows the watch landing list: each LandingItem is bound to a LandingVH whose kind is picked by
 * the item's type. Hero and program-detail video holders get extra handling on attach and detach.
 * Their ad player is resumed or released, their video view is stopped, and the playing state and
 * position are reported to the outer OnItemClickListener. On detach the state is read before the
 * stop. Events from the holders go through landingItemClickListener, which either forwards each
 * one to the matching outer callback or drops it. List diffs use sameAs for identity, and equality
 * plus textSize for content.
 */
package com.galledex.ui.main.tab.watch.adapter

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.player.view.BaseVideoView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Cta
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.Newsletter
import com.galledex.content.model.ProgramPlaylistComponent
import com.galledex.content.model.RelatedArticle
import com.galledex.content.model.Season
import com.galledex.content.model.Story
import com.galledex.content.model.Topic
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.PrimaryFeaturedStoryVH
import com.galledex.ui.main.tab.TaxonomyListingVH
import com.galledex.ui.main.tab.watch.HeroVideoVH
import com.galledex.ui.main.tab.watch.OnVideoPlayedEvent
import com.galledex.ui.main.tab.watch.ProgramLandingVideoDetailVH
import com.galledex.ui.main.tab.watch.VideoVH
import com.galledex.ui.main.tab.watch.WatchProgramPlaylistMoreButtonVH
import com.galledex.ui.main.tab.watch.WatchProgramPlaylistVH
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class WatchAdapter(
    private val itemClickListener: OnItemClickListener
) : TodayListAdapter<LandingItem, LandingVH>(DIFF_CALLBACK) {

    companion object {
        /**
         * Items are the same when sameAs says so. For contents, any pair involving a
         * HeroVideoPlayerItem is compared by equality alone. Every other pair must also match on
         * textSize. So two equal hero items with textSize SMALL and LARGE count as unchanged and
         * are not rebound, while two equal stories with those sizes are rebound.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<LandingItem> = object : DiffUtil.ItemCallback<LandingItem>() {

            override fun areItemsTheSame(oldItem: LandingItem, newItem: LandingItem) =
                oldItem.sameAs(newItem)

            override fun areContentsTheSame(oldItem: LandingItem, newItem: LandingItem) =
                if (oldItem is HeroVideoPlayerItem || newItem is HeroVideoPlayerItem) {
                    oldItem == newItem
                } else {
                    oldItem == newItem && oldItem.textSize == newItem.textSize
                }
        }
    }

    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + Job())

    /**
     * The value returned here is the key looked up in LandingVH.CREATORS by onCreateViewHolder, so
     * an item type with no creator fails there.
     */
    override fun getItemViewType(position: Int) = getItem(position).type

    /**
     * Visits only the holders whose views are currently children of the RecyclerView. Each hero or
     * program-detail holder among them has its video stopped and its ad player released.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        for (index in 0 until recyclerView.childCount) {
            val viewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(index))

            if (viewHolder != null && (viewHolder is HeroVideoVH || viewHolder is ProgramLandingVideoDetailVH)) {
                // The lookup is typed as nullable, so a holder layout without this view id is
                // skipped instead of failing here.
                val videoView: BaseVideoView? =
                    viewHolder.itemView.findViewById<BrightcoveExoPlayerVideoView>(R.id.brightcove_video_view)
                videoView?.stopPlayback()

                // The release step is the same for both holder types; it runs only when adDisplayContainer
                // returns something.
                if (viewHolder is HeroVideoVH) {
                    viewHolder.googleIMAComponent?.run {
                        adDisplayContainer?.player?.release()
                    }
                } else if (viewHolder is ProgramLandingVideoDetailVH) {
                    viewHolder.googleIMAComponent?.run {
                        adDisplayContainer?.player?.release()
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: LandingVH, position: Int) {
        // The adapter's textSize is passed into every bind; it is the same value the diff compares
        // for non-hero items.
        getItem(position)?.bind(holder, textSize)
    }

    /**
     * The holder factory is looked up by view type and always gets landingItemClickListener, never
     * the outer listener. An unregistered type throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingVH =
        LandingVH.CREATORS[viewType]?.invoke(parent, landingItemClickListener)
            ?: throw IllegalArgumentException("Invalid view type: $viewType")

    /**
     * On reattach, a video holder either resumes its ad through adDisplayContainer or releases
     * videoAdPlayer. The listener is then told whether the video is playing.
     */
    override fun onViewAttachedToWindow(holder: LandingVH) {
        super.onViewAttachedToWindow(holder)

        // A hero holder with an ad display container has its ad resumed; otherwise its
        // videoAdPlayer is released. In both cases the listener then learns whether the video is
        // playing.
        if (holder is HeroVideoVH) {
            if (holder.googleIMAComponent?.adDisplayContainer != null) {
                // Play ad when scrolling video back to view
                holder.googleIMAComponent?.adDisplayContainer?.player?.playAd(AdMediaInfo(""))
            } else {
                holder.googleIMAComponent?.videoAdPlayer?.release()
            }

            // Unlike the nullable lookups elsewhere in this adapter, this one assumes the hero
            // layout always contains the video view.
            val videoPlaying = holder.itemView.findViewById<BrightcoveExoPlayerVideoView>(R.id.brightcove_video_view).isPlaying
            itemClickListener.onPlayerAttached(holder, videoPlaying)
        }

        // This is a separate check, not an else branch. A holder that matches both types would
        // pass through both blocks.
        if (holder is ProgramLandingVideoDetailVH) {
            val videoView = holder.itemView.findViewById<BrightcoveExoPlayerVideoView>(R.id.brightcove_video_view)
            // The program detail path runs only while its video view is attached to the
            // window.
            if (videoView.isAttachedToWindow) {
                // The ad handling is the same as in the hero branch: resume the ad when the
                // container exists, otherwise release videoAdPlayer.
                if (holder.googleIMAComponent?.adDisplayContainer != null) {
                    // Play ad when scrolling video back to view
                    holder.googleIMAComponent?.adDisplayContainer?.player?.playAd(AdMediaInfo(""))
                } else {
                    holder.googleIMAComponent?.videoAdPlayer?.release()
                }

                itemClickListener.onPlayerAttached(holder, videoView.isPlaying)
            }
        }
    }

    /**
     * On detach, the holder's ad is paused and its playing flag and position are captured.
     * Playback is then stopped, and the listener gets the holder's absoluteAdapterPosition with
     * the captured values.
     */
    override fun onViewDetachedFromWindow(holder: LandingVH) {
        super.onViewDetachedFromWindow(holder)
        if (holder is HeroVideoVH) {
            val videoView = holder.itemView.findViewById<BrightcoveExoPlayerVideoView>(R.id.brightcove_video_view)
            // For hero holders, nothing is paused, stopped or reported unless the video view still
            // reports being attached to the window at this point.
            if (videoView.isAttachedToWindow) {
                holder.googleIMAComponent?.run {
                    adDisplayContainer?.player?.pauseAd(AdMediaInfo(""))
                }

                // The playing state and position are read before stopPlayback, so the listener
                // gets the state from before the stop.
                val videoPlaying = videoView.isPlaying
                // currentPosition is read while the video is still loaded. After stopPlayback the
                // player would no longer hold the playing position.
                val currentPosition = videoView.currentPosition
                videoView.stopPlayback()
                itemClickListener.onPlayerDetached(
                    holder.absoluteAdapterPosition, currentPosition, videoPlaying
                )
            }
        }

        // The program-detail path pauses its ad without any attachment check. It only requires the
        // video view to be found.
        if (holder is ProgramLandingVideoDetailVH) {
            holder.googleIMAComponent?.run {
                adDisplayContainer?.player?.pauseAd(AdMediaInfo(""))
            }

            val videoView: BrightcoveExoPlayerVideoView? = holder.itemView.findViewById(R.id.brightcove_video_view)
            if (videoView != null) {
                val videoPlaying = videoView.isPlaying
                val currentPosition = videoView.currentPosition
                videoView.stopPlayback()
                itemClickListener.onPlayerDetached(
                    holder.absoluteAdapterPosition, currentPosition, videoPlaying
                )
            }
        }
    }

    /**
     * Callbacks supplied by whoever builds this adapter. The adapter itself calls onPlayerAttached
     * and onPlayerDetached. The others are reached only through landingItemClickListener.
     * onSeasonClick, onLoadMore, onStoryClick and similar ones are chosen by the runtime type of
     * the clicked data.
     */
    interface OnItemClickListener {
        fun onSeasonClick(view: View, component: ProgramPlaylistComponent)
        fun onLoadMore(component: ProgramPlaylistComponent, season: Season)
        fun onStoryClick(story: Story)
        fun onSeeMoreClick(cta: Cta)
        fun onProgramClick(id: String)
        fun onStoryOptionsClick(view: View, data: Any, actionBar: Boolean)
        fun onFollow()
        fun onInteractiveExpandClick(html: String)
        fun onAboutExpandClick(by: Boolean)
        fun onRelatedArticleClick(article: RelatedArticle)
        fun onPlayerAttached(holder: VideoVH, isPlaying: Boolean)
        /**
         * currentPosition is nullable in this signature, but both callers in this adapter pass the
         * value read from the video view just before stopping it.
         */
        fun onPlayerDetached(position: Int, currentPosition: Int?, isPlaying: Boolean)
        fun onPlayVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video?, videoView: BrightcoveExoPlayerVideoView)
        fun onPauseVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video?, videoView: BrightcoveExoPlayerVideoView)
        fun onStopVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video?, videoView: BrightcoveExoPlayerVideoView)
        fun onReadyToPlayVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video?, videoView: BrightcoveExoPlayerVideoView)
        fun onProgressVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video?, videoView: BrightcoveExoPlayerVideoView)
        fun onFullscreenClick(fullscreenMedia: FullscreenMedia, position: Int)
        fun onTaxonomyItemClick(story: Story)
        fun onShareClick(video: Story.Video)
        fun onSeasonDetailClick(detail: Season.EpisodeDetail)
        fun onVideoPlayed()
        fun onCompleteVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video?, videoView: BrightcoveExoPlayerVideoView)
    }

    /**
     * Given to every holder created by onCreateViewHolder. It translates holder events into the
     * outer callbacks. Methods whose bodies are empty silently drop their event, so holders that
     * raise them see no effect in this list.
     */
    private val landingItemClickListener = object : LandingVH.OnLandingItemClickListener {
        override fun onViewMore(data: Any?) {
            // do nothing
        }

        override fun onSubscriptionClick(newsletter: Newsletter) {
            // do nothing
        }

        override fun onSaveTopicsGroup(selectedTopics: List<Topic>) {
            // do nothing
        }

        override fun onSelectTopicsGroup(selectedTopicsGroup: List<Topic>) {
            // do nothing
        }

        override fun onGotoMyFeed() {
            // do nothing
        }

        override fun openAuthorLanding(id: String) {
            // do nothing
        }

        override fun onFollow() {
            itemClickListener.onFollow()
        }

        // The first matching type decides the callback, and null or unmatched data is ignored. Any
        // String is treated as a program id, and a Story.Video click goes to onShareClick. The
        // playlist season and "more" data objects are unpacked into their view, component and
        // season fields.
        override fun onItemClick(data: Any?) {
            when (data) {
                is Story -> itemClickListener.onStoryClick(data)
                is Cta -> itemClickListener.onSeeMoreClick(data)
                is RelatedArticle -> itemClickListener.onRelatedArticleClick(data)
                is String -> itemClickListener.onProgramClick(data)
                is Season.EpisodeDetail -> itemClickListener.onSeasonDetailClick(data)
                is Story.Video -> itemClickListener.onShareClick(data)
                is WatchProgramPlaylistVH.SeasonInfoData -> itemClickListener.onSeasonClick(data.view, data.component)
                is WatchProgramPlaylistMoreButtonVH.SeasonMoreData -> itemClickListener.onLoadMore(data.component, data.season)
                is OnVideoPlayedEvent -> itemClickListener.onVideoPlayed()
                is TaxonomyListingVH.Taxonomy -> itemClickListener.onTaxonomyItemClick(data.story)
            }
        }

        // Only stories, related articles and episode details get an options callback; the
        // actionBar flag is passed through unchanged.
        override fun onItemOptionsClick(view: View, data: Any?, actionBar: Boolean) {
            when (data) {
                is Story, is RelatedArticle, is Season.EpisodeDetail -> itemClickListener.onStoryOptionsClick(view, data, actionBar)
            }
        }

        override fun onInteractiveExpandClick(html: String) {
            itemClickListener.onInteractiveExpandClick(html)
        }

        override fun onAboutExpandClick(by: Boolean) {
            itemClickListener.onAboutExpandClick(by)
        }

        // The holder callbacks deliver a non-null Story.Video, and the outer interface accepts it
        // as nullable, so each video event is forwarded unchanged.
        override fun onPlayVideo(
            heroVideoItem: HeroVideoPlayerItem,
            video: Story.Video,
            videoView: BrightcoveExoPlayerVideoView
        ) {
            itemClickListener.onPlayVideo(heroVideoItem, video, videoView)
        }

        override fun onPauseVideo(
            heroVideoItem: HeroVideoPlayerItem,
            video: Story.Video,
            videoView: BrightcoveExoPlayerVideoView
        ) {
            itemClickListener.onPauseVideo(heroVideoItem, video, videoView)
        }

        override fun onStopVideo(
            heroVideoItem: HeroVideoPlayerItem,
            video: Story.Video,
            videoView: BrightcoveExoPlayerVideoView
        ) {
            itemClickListener.onStopVideo(heroVideoItem, video, videoView)
        }

        override fun onReadyToPlayVideo(
            heroVideoItem: HeroVideoPlayerItem,
            video: Story.Video,
            videoView: BrightcoveExoPlayerVideoView
        ) {
            itemClickListener.onReadyToPlayVideo(heroVideoItem, video, videoView)
        }

        override fun onProgressVideo(
            heroVideoItem: HeroVideoPlayerItem,
            video: Story.Video,
            videoView: BrightcoveExoPlayerVideoView
        ) {
            itemClickListener.onProgressVideo(heroVideoItem, video, videoView)
        }

        override fun onCompleteVideo(
            heroVideoItem: HeroVideoPlayerItem,
            video: Story.Video,
            videoView: BrightcoveExoPlayerVideoView
        ) {
            itemClickListener.onCompleteVideo(heroVideoItem, video, videoView)
        }

        // The names differ only in case: onFullScreenClick here forwards to the outer
        // onFullscreenClick with the same media and position.
        override fun onFullScreenClick(fullscreenMedia: FullscreenMedia, position: Int) {
            itemClickListener.onFullscreenClick(fullscreenMedia, position)
        }

        override fun onOutBrainClick(link: String, isNative: Boolean) {
            // do nothing
        }

        override fun onOutBrainLogoClicked() {
            // do nothing
        }

        override fun onInfinityComponentScrolled(componentId: String, position: Int) {
            // do nothing
        }

        override fun onCountdownEnded() {
            // do nothing
        }

        override fun onCountdownAttached(
            viewHolder: PrimaryFeaturedStoryVH,
            countDownTimer: CountDownTimer
        ) {
            // do nothing
        }
    }
}
