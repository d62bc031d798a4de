/*
 * Renders the rows of a video details list and reports a video player's activity to analytics.
 * VideoDetailsVH is the shared base for every row holder: CREATORS turns a layout id into a
 * holder, and its display methods are open no-ops that each subclass overrides only for the items
 * it draws. convertDateToLong turns an article's publish text into epoch milliseconds, which is
 * sent along with every tracked event. handlePlayerEventsByEventEmitter registers listeners on a
 * Brightcove player's event emitter. They share one main-thread coroutine scope and one play flag,
 * so a run of PLAY events is tracked once, and seek gestures become a stop followed by a fresh
 * play.
 */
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
import android.annotation.SuppressLint
import com.brightcove.player.event.EventType
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoEndEvent
import com.galledex.analytics.domain.analytics.VideoPlayEvent
import com.galledex.analytics.domain.analytics.VideoPrepareEvent
import com.galledex.analytics.domain.analytics.VideoStopEvent
import com.galledex.analytics.domain.analytics.VideoType
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util4.AndroidUtils2

/**
 * Base holder for every row type in the video details list. Subclasses inherit the background and
 * divider handling from displayVideoDetails and override only the display methods for their own
 * items. The rest stay empty, so calling one that a subclass doesn't override draws nothing and
 * raises no error.
 */
abstract class VideoDetailsVH(view: View) : TodayViewHolder(view) {

    /**
     * Applies the styling common to all rows. backgroundColor goes to setBackgroundResource, so it
     * must be a resource id, not a raw color value.
     */
    fun displayVideoDetails(item: VideoDetailsItem) {
        itemView.setBackgroundResource(item.backgroundColor)

        // The safe call skips layouts that have no view with the divider id, so rows without a
        // divider can still use this method.
        itemView.findViewById<View>(R.id.divider)?.apply {
            // GONE rather than INVISIBLE, so a hidden divider takes up no space in the row.
            visibility = when (item.showDivider) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    }

    /**
     * The player hooks receive the AnalyticsManager so that a player subclass can pass it on, for
     * example to handlePlayerEventsByEventEmitter along with its player view.
     */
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
     * The longer overload adds a label and size flags. Its last two parameters default to true, so
     * Kotlin callers may omit them.
     */
    open fun displayAds(ad: Advertisement, label: String, isFullAd: Boolean, isLandscapeMode: Boolean = true, shouldAdjustSize: Boolean = true) {}

    open fun displayFeaturedStory(item: FeaturedStory) {}

    open fun displayNormalStory(item: NormalStory) {}

    open fun displayThumbnailStory(item: ThumbnailStory) {}

    open fun displayWatchNumberedCarousel(item: WatchNumberedCarouselItem) {}

    open fun displayMoreButton(item: WatchMoreButton) {}

    open fun displayEmbed(item: Embed) {}

    /**
     * The map is built once, on first use of the companion. The declared type forces each entry to
     * be a factory that takes the parent and the click listener and returns a VideoDetailsVH.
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
     * Callbacks from row holders to the screen that hosts the list. Items arrive as Any, so the
     * receiver has to check their type. The video callbacks carry the article, which may be null,
     * the Brightcove Video and the player view, which may also be null.
     */
    interface OnVideoDetailClick {

        fun onItemClick(item: Any)

        fun onItemOptionsClick(view: View, item: Any, isAsc: Boolean)

        fun onFullScreenClick(article: Article?, currentSeekPosition: Int, isFullScreen: Boolean, currentCurveColor: Int)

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
         * The seek position here is nullable, unlike the one in onFullScreenClick, so a receiver
         * must handle a detach with no known position.
         */
        fun onPlayerDetached(currentSeekPosition: Int?, isFullScreen: Boolean)
    }
}

/**
 * A SimpleDateFormat built without an explicit Locale raises this lint warning, and the annotation
 * suppresses it for this function.
 */
@SuppressLint("SimpleDateFormat")
fun convertDateToLong(
        date: String
): Long {
        // A new formatter is made on each call because SimpleDateFormat keeps mutable state and is
        // not thread-safe. The pattern has no zone field, so the text is read in the JVM's default
        // time zone. The formatter is also lenient by default.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return try {
                // parse(String) needs only a leading match, so extra text after the seconds, such
                // as fractions or a zone suffix, is ignored rather than rejected. time is
                // milliseconds since the epoch.
                sdf.parse(date).time
        } catch (e: Exception) {
                // Any failure, including text that doesn't fit the pattern, yields 0. Callers
                // can't tell a bad date apart from the epoch itself.
                0L
        }
}

/**
 * Null-safe form: a null receiver gives null instead of 0, and a non-null one goes through the
 * function above. JvmName gives it its own JVM method name, so Java callers see it as
 * convertDateToLongExt beside the plain convertDateToLong.
 */
@JvmName("convertDateToLongExt") fun String?.convertDateToLong() = this?.let { convertDateToLong(it) }

/**
 * Registers analytics listeners for one article on the player's event emitter. Each call creates
 * its own scope and play flag and registers a further set of listeners. Calling it twice for the
 * same player would therefore track each event twice.
 */
fun handlePlayerEventsByEventEmitter(
        item: VideoDetailsPlayerItem,
        videoPlayer: BrightcoveExoPlayerVideoView,
        analyticsManager: AnalyticsManager,
) {
        // The Main dispatcher keeps the tracking calls and the delayed re-emits on the main
        // thread. The fresh Job gives this scope no parent, so it is independent of any other
        // scope.
        val scope = CoroutineScope(Dispatchers.Main + Job())
        // Computed once for all listeners. It stays null when the article has no publish text. The
        // events then send publishedDate.toString() as the text "null`" in that case, and as "0"
        // when parsing fails.
        val publishedDate = item.article.stringPublishDate?.let { convertDateToLong(it) }
        // READY_TO_PLAY is tracked as a prepare event. Every payload below is built from the same
        // article fields. duration is the hero media's duration text parsed to seconds, with "0"
        // when it is missing. currentPosition turns the player's milliseconds into whole seconds
        // by integer division, so 12,999 ms is reported as 12.
        videoPlayer.eventEmitter.on(EventType.READY_TO_PLAY) {
                // Each listener launches a coroutine, so the tracking call runs in the shared
                // scope rather than inside the emitter callback itself.
                scope.launch {
                        analyticsManager.trackVideoEvent(
                                VideoPrepareEvent(
                                        mediaId = item.article.id.toLong(),
                                        title = item.article.title.toString(),
                                        videoUrl = item.article.heroMedia.videoUrl ?: "",
                                        publishedDate = publishedDate.toString(),
                                        duration = AndroidUtils2.parseDurationSeconds(
                                                item.article.heroMedia.videoDuration ?: "0"
                                        ),
                                        type = VideoType.EMBEDDED_VIDEO,
                                        null,
                                        analyticsToolsData = AnalyticsToolsData(null, null),
                                        embededCode = item.article.heroMedia.brightcoveId,
                                        currentPosition = videoPlayer.currentPosition / 1000,
                                        masterReferenceId = item.article.uuid
                                )
                        )
                }
        }

        // Play is tracked only once until the video is paused, stopped or completed
        var isPlayEmitted = false
        // Only this listener sets the flag. PAUSE, STOP, COMPLETED and seekbarDraggingStart clear
        // it, while the ad listeners leave it alone.
        videoPlayer.eventEmitter.on(EventType.PLAY) {
                if (!isPlayEmitted) {
                        scope.launch {
                                analyticsManager.trackVideoEvent(
                                        VideoPlayEvent(
                                                mediaId = item.article.id.toLong(),
                                                title = item.article.title.toString(),
                                                videoUrl = item.article.heroMedia.videoUrl ?: "",
                                                publishedDate = publishedDate.toString(),
                                                duration = AndroidUtils2.parseDurationSeconds(
                                                        item.article.heroMedia.videoDuration ?: "0"
                                                ),
                                                type = VideoType.EMBEDDED_VIDEO,
                                                null,
                                                analyticsToolsData = AnalyticsToolsData(null, null),
                                                embededCode = item.article.heroMedia.brightcoveId,
                                                currentPosition = videoPlayer.currentPosition / 1000,
                                                masterReferenceId = item.article.uuid
                                        )
                                )
                        }
                        // The flag is set right after the launch, not inside the coroutine. A
                        // second PLAY that arrives before the first tracking call has run is
                        // therefore already skipped.
                        isPlayEmitted = true
                }
        }
        // A pause is tracked with the same stop event type that STOP uses, and it clears the flag
        // so the next PLAY counts again. The fastForward and rewind listeners also emit PAUSE, so
        // seeks arrive here too.
        videoPlayer.eventEmitter.on(EventType.PAUSE) {
                isPlayEmitted = false
                scope.launch {
                        analyticsManager.trackVideoEvent(
                                VideoStopEvent(
                                        mediaId = item.article.id.toLong(),
                                        title = item.article.title.toString(),
                                        videoUrl = item.article.heroMedia.videoUrl ?: "",
                                        publishedDate = publishedDate.toString(),
                                        duration = AndroidUtils2.parseDurationSeconds(
                                                item.article.heroMedia.videoDuration ?: "0"
                                        ),
                                        type = VideoType.EMBEDDED_VIDEO,
                                        null,
                                        analyticsToolsData = AnalyticsToolsData(null, null),
                                        embededCode = item.article.heroMedia.brightcoveId,
                                        currentPosition = videoPlayer.currentPosition / 1000,
                                        masterReferenceId = item.article.uuid
                                )
                        )
                }
        }

        // Tracked exactly like PAUSE. The payload does not show whether a pause or a stop caused
        // it.
        videoPlayer.eventEmitter.on(EventType.STOP) {
                isPlayEmitted = false
                scope.launch {
                        analyticsManager.trackVideoEvent(
                                VideoStopEvent(
                                        mediaId = item.article.id.toLong(),
                                        title = item.article.title.toString(),
                                        videoUrl = item.article.heroMedia.videoUrl ?: "",
                                        publishedDate = publishedDate.toString(),
                                        duration = AndroidUtils2.parseDurationSeconds(
                                                item.article.heroMedia.videoDuration ?: "0"
                                        ),
                                        type = VideoType.EMBEDDED_VIDEO,
                                        null,
                                        analyticsToolsData = AnalyticsToolsData(null, null),
                                        embededCode = item.article.heroMedia.brightcoveId,
                                        currentPosition = videoPlayer.currentPosition / 1000,
                                        masterReferenceId = item.article.uuid
                                )
                        )
                }
        }

        // Completion reports the parsed total duration as currentPosition instead of the player's
        // position. If the duration text parses to 90, the end event carries 90 even when the
        // player reports a slightly smaller position.
        videoPlayer.eventEmitter.on(EventType.COMPLETED) {
                isPlayEmitted = false
                scope.launch {
                        analyticsManager.trackVideoEvent(
                                VideoEndEvent(
                                        mediaId = item.article.id.toLong(),
                                        title = item.article.title.toString(),
                                        videoUrl = item.article.heroMedia.videoUrl ?: "",
                                        publishedDate = publishedDate.toString(),
                                        duration = AndroidUtils2.parseDurationSeconds(
                                                item.article.heroMedia.videoDuration ?: "0"
                                        ),
                                        type = VideoType.EMBEDDED_VIDEO,
                                        null,
                                        analyticsToolsData = AnalyticsToolsData(null, null),
                                        embededCode = item.article.heroMedia.brightcoveId,
                                        currentPosition = AndroidUtils2.parseDurationSeconds(
                                                item.article.heroMedia.videoDuration ?: "0"
                                        ),
                                        masterReferenceId = item.article.uuid
                                )
                        )
                }
        }

        // Seeking pauses playback and resumes it after a second
        videoPlayer.eventEmitter.on("fastForward") {
                // This emit runs the PAUSE listener above, which tracks a stop and clears the
                // flag. The PLAY emitted a second later is then tracked as a new play.
                videoPlayer.eventEmitter.emit(EventType.PAUSE)
                // The delayed PLAY is launched in the scope above, so it runs on the main thread.
                scope.launch {
                        // Each fastForward launches its own delayed PLAY. For two seeks 300 ms
                        // apart, both PAUSEs clear the flag, PLAY at 1000 ms is tracked, and the
                        // PLAY at 1300 ms is skipped because the flag is set by then.
                        delay(1000)
                        videoPlayer.eventEmitter.emit(EventType.PLAY)
                }
        }

        // Handled the same way as fastForward: a stop is tracked now, and PLAY is emitted again
        // after 1000 ms.
        videoPlayer.eventEmitter.on("rewind") {
                videoPlayer.eventEmitter.emit(EventType.PAUSE)
                scope.launch {
                        delay(1000)
                        videoPlayer.eventEmitter.emit(EventType.PLAY)
                }
        }

        // Tracks a stop directly instead of emitting PAUSE, and clears isPlayEmitted itself.
        videoPlayer.eventEmitter.on("seekbarDraggingStart") {
                isPlayEmitted = false
                // This payload matches the PAUSE listener's stop event, so a drag and a pause look
                // alike in analytics.
                scope.launch {
                        analyticsManager.trackVideoEvent(
                                VideoStopEvent(
                                        mediaId = item.article.id.toLong(),
                                        title = item.article.title.toString(),
                                        videoUrl = item.article.heroMedia.videoUrl ?: "",
                                        publishedDate = publishedDate.toString(),
                                        duration = AndroidUtils2.parseDurationSeconds(
                                                item.article.heroMedia.videoDuration ?: "0"
                                        ),
                                        type = VideoType.EMBEDDED_VIDEO,
                                        null,
                                        analyticsToolsData = AnalyticsToolsData(null, null),
                                        embededCode = item.article.heroMedia.brightcoveId,
                                        currentPosition = videoPlayer.currentPosition / 1000,
                                        masterReferenceId = item.article.uuid
                                )
                        )
                }
        }

        // No PAUSE is emitted here. Because dragging start cleared isPlayEmitted, the delayed
        // PLAY is tracked as a fresh play.
        videoPlayer.eventEmitter.on("seekbarDraggingStop") {
                // If no seekbarDraggingStart came before this, the flag may still be true, and the
                // PLAY emitted here is then not tracked.
                scope.launch {
                        delay(1000)
                        videoPlayer.eventEmitter.emit(EventType.PLAY)
                }
        }

        // Ad events go to trackVideoAd instead of trackVideoEvent and leave isPlayEmitted
        // unchanged, so an ad does not reset content play tracking. The payload still describes
        // the article's video, with the player's currentPosition in seconds.
        videoPlayer.eventEmitter.on(EventType.AD_STARTED) {
                scope.launch {
                        analyticsManager.trackVideoAd(
                                VideoPrepareEvent(
                                        mediaId = item.article.id.toLong(),
                                        title = item.article.title.toString(),
                                        videoUrl = item.article.heroMedia?.videoUrl ?: "",
                                        publishedDate = publishedDate.toString(),
                                        duration = AndroidUtils2.parseDurationSeconds(
                                                item.article.heroMedia.videoDuration ?: "0"
                                        ),
                                        type = VideoType.EMBEDDED_VIDEO,
                                        null,
                                        analyticsToolsData = AnalyticsToolsData(null, null),
                                        embededCode = item.article.heroMedia.brightcoveId,
                                        currentPosition = videoPlayer.currentPosition / 1000,
                                        masterReferenceId = item.article.uuid
                                )
                        )
                        // This runs after the prepare call in the same coroutine, so an ad start
                        // sends prepare and then play, in that order.
                        analyticsManager.trackVideoAd(
                                VideoPlayEvent(
                                        mediaId = item.article.id.toLong(),
                                        title = item.article.title.toString(),
                                        videoUrl = item.article.heroMedia?.videoUrl ?: "",
                                        publishedDate = publishedDate.toString(),
                                        duration = AndroidUtils2.parseDurationSeconds(
                                                item.article.heroMedia.videoDuration ?: "0"
                                        ),
                                        type = VideoType.EMBEDDED_VIDEO,
                                        null,
                                        analyticsToolsData = AnalyticsToolsData(null, null),
                                        embededCode = item.article.heroMedia.brightcoveId,
                                        currentPosition = videoPlayer.currentPosition / 1000,
                                        masterReferenceId = item.article.uuid
                                )
                        )
                }
        }

        // An ad pause is tracked as a stop, as the content PAUSE listener does. No ad resume
        // listener is registered in this function.
        videoPlayer.eventEmitter.on(EventType.AD_PAUSED) {
                scope.launch {
                        analyticsManager.trackVideoAd(
                                VideoStopEvent(
                                        mediaId = item.article.id.toLong(),
                                        title = item.article.title.toString(),
                                        videoUrl = item.article.heroMedia.videoUrl ?: "",
                                        publishedDate = publishedDate.toString(),
                                        duration = AndroidUtils2.parseDurationSeconds(
                                                item.article.heroMedia.videoDuration ?: "0"
                                        ),
                                        type = VideoType.EMBEDDED_VIDEO,
                                        null,
                                        analyticsToolsData = AnalyticsToolsData(null, null),
                                        embededCode = item.article.heroMedia.brightcoveId,
                                        currentPosition = videoPlayer.currentPosition / 1000,
                                        masterReferenceId = item.article.uuid
                                )
                        )
                }
        }

        // Unlike content COMPLETED, the ad end event reports the player's currentPosition, not the
        // parsed duration.
        videoPlayer.eventEmitter.on(EventType.AD_COMPLETED) {
                scope.launch {
                        analyticsManager.trackVideoAd(
                                VideoEndEvent(
                                        mediaId = item.article.id.toLong(),
                                        title = item.article.title.toString(),
                                        videoUrl = item.article.heroMedia.videoUrl ?: "",
                                        publishedDate = publishedDate.toString(),
                                        duration = AndroidUtils2.parseDurationSeconds(
                                                item.article.heroMedia.videoDuration ?: "0"
                                        ),
                                        type = VideoType.EMBEDDED_VIDEO,
                                        null,
                                        analyticsToolsData = AnalyticsToolsData(null, null),
                                        embededCode = item.article.heroMedia.brightcoveId,
                                        currentPosition = videoPlayer.currentPosition / 1000,
                                        masterReferenceId = item.article.uuid
                                )
                        )
                }
        }
}
