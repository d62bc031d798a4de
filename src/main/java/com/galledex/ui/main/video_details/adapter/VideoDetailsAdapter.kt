/*
 * Feeds a RecyclerView of video detail rows. Each row's holder is chosen from the item's type, and
 * the item then binds itself with the adapter's text size. Player rows get lifecycle handling.
 * Attaching resumes the ad or releases the ad player, and reports whether video is playing.
 * Detaching pauses the ad, stops playback and reports the earlier position and state. Detaching
 * the adapter stops the players of the rows still attached. Holders report events through
 * videoDetailsClickListener, which drops calls missing an article or video view and routes clicks
 * by data type to OnItemClickListener.
 */
package com.galledex.ui.main.video_details.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Article
import com.galledex.content.model.Cta
import com.galledex.content.model.EpisodeProgramPlaylistComponent
import com.galledex.content.model.RelatedArticle
import com.galledex.content.model.Season
import com.galledex.content.model.Story
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.main.tab.watch.OnVideoPlayedEvent
import com.galledex.ui.main.video_details.EpisodeSeasonMoreButtonVH
import com.galledex.ui.main.video_details.EpisodeSeasonVH
import com.galledex.ui.main.video_details.VideoDetailsItem
import com.galledex.ui.main.video_details.VideoDetailsPlayerVH
import com.galledex.ui.main.video_details.VideoDetailsVH

/**
 * The listener given here is private and is reached only through videoDetailsClickListener below.
 * Holders never call it directly.
 */
class VideoDetailsAdapter(
    private val itemClickListener: OnItemClickListener
) : TodayListAdapter<VideoDetailsItem, VideoDetailsVH>(
    DIFF_UTIL,
) {

    /**
     * The returned type is the key that onCreateViewHolder looks up in VideoDetailsVH.CREATORS.
     * Every item type needs a creator there, or creation throws.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Walks only the views now attached as children. For each player row among them it stops
        // playback and releases the ad container's player.
        for (i in 0 until recyclerView.childCount) {
            val viewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
            // Children with no holder are skipped.
            if (viewHolder != null) {
                if (viewHolder is VideoDetailsPlayerVH) {
                    val videoView: BaseVideoView? =
                        viewHolder.itemView.findViewById<BrightcoveExoPlayerVideoView>(R.id.brightcove_video_view)
                    // The video view is looked up by id inside the row. If the row has none, only
                    // the ad player is released.
                    videoView?.stopPlayback()
                    val googleIMAComponent = viewHolder.googleIMAComponent
                    val container = googleIMAComponent?.adDisplayContainer
                    if (container != null) {
                        container.player?.release()
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: VideoDetailsVH,
        position: Int,
    ) {
        // Binding is handed to the item, which receives the holder and the adapter's current
        // textSize.
        getItem(position).bind(holder, textSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoDetailsVH {
        val creator = VideoDetailsVH.CREATORS[viewType]
        // Every holder gets videoDetailsClickListener, and the !! throws if that listener has been
        // set to null. An unknown viewType throws IllegalArgumentException naming the type.
        return creator?.invoke(parent, videoDetailsClickListener!!) ?: throw IllegalArgumentException(
            "Invalid view type: $viewType"
        )
    }

    /**
     * On reattach, the ad resumes when adDisplayContainer gives a container; otherwise videoAdPlayer is
     * released. The listener then learns whether the video was already playing.
     */
    override fun onViewAttachedToWindow(holder: VideoDetailsVH) {
        super.onViewAttachedToWindow(holder)
        if (holder is VideoDetailsPlayerVH) {
            val googleIMAComponent = holder.googleIMAComponent
            if (googleIMAComponent?.adDisplayContainer != null) {
                holder.googleIMAComponent?.adDisplayContainer?.player?.playAd(AdMediaInfo(""))
            } else {
                holder.googleIMAComponent?.videoAdPlayer?.release()
            }
            // The listener is told only when the row holds a view with this id. isPlaying is read
            // as it stands after the ad step above.
            val videoView: BaseVideoView? =
                holder.itemView.findViewById<BrightcoveExoPlayerVideoView>(R.id.brightcove_video_view)
            if (videoView != null) {
                videoDetailsClickListener?.onPlayerAttached(videoView.isPlaying)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: VideoDetailsVH) {
        super.onViewDetachedFromWindow(holder)
        if (holder is VideoDetailsPlayerVH) {
            val googleIMAComponent = holder.googleIMAComponent
            val container = googleIMAComponent?.adDisplayContainer
            // The ad is paused whether or not the row has a video view, so an ad also stops in
            // rows without one.
            container?.player?.pauseAd(AdMediaInfo(""))

            val videoView: BaseVideoView? =
                holder.itemView.findViewById<BrightcoveExoPlayerVideoView>(R.id.brightcove_video_view)
            if (videoView != null) {
                // isPlaying and the position are read before stopPlayback so the listener gets the
                // state from before the stop.
                val isPlaying = videoView.isPlaying
                val currentPosition = videoView.currentPosition
                videoView.stopPlayback()
                videoDetailsClickListener?.onPlayerDetached(currentPosition, isPlaying)
            }
        }
    }

    companion object {
        /**
         * Rows are matched by sameAs and, once matched, compared by sameContent. DiffUtil asks for
         * content equality only on pairs it has already found to be the same item.
         */
        val DIFF_UTIL: DiffUtil.ItemCallback<VideoDetailsItem> = object : DiffUtil.ItemCallback<VideoDetailsItem>() {
            override fun areContentsTheSame(oldItem: VideoDetailsItem, newItem: VideoDetailsItem): Boolean {
                return oldItem.sameContent(newItem)
            }

            override fun areItemsTheSame(oldItem: VideoDetailsItem, newItem: VideoDetailsItem): Boolean {
                return oldItem.sameAs(newItem)
            }
        }
    }

    /**
     * Bridges holder callbacks to OnItemClickListener. The playback callbacks use "?: return", so
     * a null article or video view turns the call into a no-op: onPlayVideo(null, video, view)
     * forwards nothing. Being a var, the listener can be replaced, but onCreateViewHolder needs it
     * non-null.
     */
    var videoDetailsClickListener: VideoDetailsVH.OnVideoDetailClick? =
        object : VideoDetailsVH.OnVideoDetailClick {
            override fun onCompleteVideo(data: Article?, video: Video, videoView: BrightcoveExoPlayerVideoView?) {
                itemClickListener.onCompleteVideo(data ?: return, video, videoView ?: return)
            }

            override fun onFollow() {
                itemClickListener.onFollow()
            }

            override fun onAboutExpandClick(isExpanded: Boolean) {
                itemClickListener.onAboutExpandClick(isExpanded)
            }

            override fun onProgressVideo(data: Article?, video: Video, videoView: BrightcoveExoPlayerVideoView?) {
                itemClickListener.onProgressVideo(data ?: return, video, videoView ?: return)
            }

            override fun onPlayVideo(data: Article?, video: Video, videoView: BrightcoveExoPlayerVideoView?) {
                itemClickListener.onPlayVideo(data ?: return, video, videoView ?: return)
            }

            override fun onPauseVideo(data: Article?, video: Video, videoView: BrightcoveExoPlayerVideoView?) {
                itemClickListener.onPauseVideo(data ?: return, video, videoView ?: return)
            }

            override fun onStopVideo(data: Article?, video: Video, videoView: BrightcoveExoPlayerVideoView?) {
                itemClickListener.onStopVideo(data ?: return, video, videoView ?: return)
            }

            override fun onReadyToPlayVideo(data: Article?, video: Video, videoView: BrightcoveExoPlayerVideoView?) {
                itemClickListener.onReadyToPlayVideo(data ?: return, video, videoView ?: return)
            }

            override fun onFullScreenClick(
                data: Article?,
                position: Int,
                isFullscreen: Boolean,
                value: Int,
            ) {
                // Only the article is null-checked here. The position, isFullscreen and value pass
                // through unchanged.
                itemClickListener.onFullscreenClick(data ?: return, position, isFullscreen, value)
            }

            override fun onPlayerDetached(position: Int?, isPlaying: Boolean) {
                itemClickListener.onPlayerDetached(position, isPlaying)
            }

            override fun onPlayerAttached(isPlaying: Boolean) {
                itemClickListener.onPlayerAttached(isPlaying)
            }

            // Routes by runtime type in the order listed, and the first matching branch wins. Data
            // of any other type is dropped without error. Wrapper types are unpacked:
            // SeasonInfoData becomes its view and component, and SeasonMoreData becomes its
            // component and season. An OnVideoPlayedEvent forwards no data.
            override fun onItemClick(data: Any) {
                when (data) {
                    is Season.EpisodeDetail -> {
                        itemClickListener.onSeasonDetailClick(data)
                    }

                    is RelatedArticle -> {
                        itemClickListener.onRelatedArticleClick(data)
                    }

                    is Article.HeroMedia -> {
                        itemClickListener.onShareClick(data)
                    }

                    is EpisodeSeasonVH.SeasonInfoData -> {
                        itemClickListener.onSeasonInfoClick(data.view, data.component)
                    }

                    is EpisodeSeasonMoreButtonVH.SeasonMoreData -> {
                        itemClickListener.onLoadMore(data.component, data.season)
                    }

                    is Story -> {
                        itemClickListener.onStoryClick(data)
                    }

                    is OnVideoPlayedEvent -> {
                        itemClickListener.onVideoPlayed()
                    }

                    is Cta -> {
                        itemClickListener.onSeeMoreClick(data)
                    }
                }
            }

            override fun onItemOptionsClick(
                view: View,
                data: Any,
                isLiked: Boolean
            ) {
                // All three accepted types go to the same onStoryOptionsClick, with data still
                // typed as Any, so the receiver must tell them apart. An EpisodeDetail here goes
                // to options handling, not to onSeasonDetailClick. Other types are ignored.
                when (data) {
                    is Season.EpisodeDetail -> itemClickListener.onStoryOptionsClick(view, data, isLiked)
                    is Story -> itemClickListener.onStoryOptionsClick(view, data, isLiked)
                    is RelatedArticle -> itemClickListener.onStoryOptionsClick(view, data, isLiked)
                }
            }
        }

    /**
     * The playback methods take a non-null Article and video view because the bridge above filters
     * out calls missing either one.
     */
    interface OnItemClickListener {
        fun onStoryOptionsClick(view: View, data: Any, isLiked: Boolean)
        fun onAboutExpandClick(isExpanded: Boolean)
        fun onFollow()
        fun onRelatedArticleClick(article: RelatedArticle)
        fun onShareClick(hero: Article.HeroMedia)
        fun onLoadMore(component: EpisodeProgramPlaylistComponent, season: Season)
        fun onSeasonInfoClick(view: View, component: EpisodeProgramPlaylistComponent)
        fun onSeasonDetailClick(episode: Season.EpisodeDetail)
        fun onFullscreenClick(data: Article, position: Int, isFullscreen: Boolean, value: Int)
        fun onPlayVideo(data: Article, video: Video, videoView: BrightcoveExoPlayerVideoView)
        fun onPauseVideo(data: Article, video: Video, videoView: BrightcoveExoPlayerVideoView)
        fun onStopVideo(data: Article, video: Video, videoView: BrightcoveExoPlayerVideoView)
        fun onCompleteVideo(data: Article, video: Video, videoView: BrightcoveExoPlayerVideoView)
        fun onReadyToPlayVideo(data: Article, video: Video, videoView: BrightcoveExoPlayerVideoView)
        fun onProgressVideo(data: Article, video: Video, videoView: BrightcoveExoPlayerVideoView)
        fun onPlayerDetached(position: Int?, isPlaying: Boolean)
        fun onPlayerAttached(isPlaying: Boolean)
        fun onStoryClick(story: Story)
        fun onVideoPlayed()
        fun onSeeMoreClick(cta: Cta)
    }
}
