/*
 * Binds a landing-screen hero story to an inline Brightcove player, with optional Google IMA ads,
 * and passes player and click events to the landing click listener. The constructor wires every
 * listener once. displayHeroVideo must then run on each bind, because the handlers read the
 * lateinit heroVideoItem and the nullable video that it sets. Binding looks the video up in a
 * catalog by account and video id, adds it to the player, and re-emits DID_SET_VIDEO as
 * READY_TO_PLAY. A local isPlayEmitted flag, shared by the handlers, lets PLAY reach the listener
 * once until a PAUSE, STOP or completion clears it.
 */
package com.galledex.ui.main.tab.watch

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.MediaController
import com.brightcove.ima.GoogleIMAComponent
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventType
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.ads.interactivemedia.v3.api.AdsRequest
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.sg.mc.android.itoday.R
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.Program
import com.galledex.content.model.Story
import com.galledex.di.AppModule
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.video_details.convertDateToLong
import app.ui.binding.VideoPlayerBinding
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.util4.AndroidUtils
import app.util4.VideoPlayerHelper
import app.util4.getFirstPathSegment
import app.util4.inflateView
import app.util4.logMessage
import app.util4.parseDurationSeconds
import app.util4.custParamValue

/**
 * The itemClickListener is captured only by the lambdas set up in init and is not kept as a field.
 */
class HeroVideoVH(view: View, itemClickListener: LandingVH.OnLandingItemClickListener) : VideoVH(view) {

    companion object {

        val LAYOUT_ID = R.layout.item_watch_hero_video

        /**
         * Inflates LAYOUT_ID into the parent and returns the holder typed as LandingVH, so callers
         * see only the shared holder API.
         */
        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener,
        ): LandingVH {
            return HeroVideoVH(parent.inflateView(LAYOUT_ID), itemClickListener)
        }
    }

    internal val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + Job())

    /**
     * The binding is taken from the item view passed to the constructor, so init and
     * displayHeroVideo both drive the same player and buttons.
     */
    private val binding: VideoPlayerBinding = VideoPlayerBinding.bind(view)

    /**
     * Set only by displayHeroVideo. The click handlers, the player event handlers and getAdUrl
     * read it, and any read before the first bind throws UninitializedPropertyAccessException.
     */
    lateinit var heroVideoItem: HeroVideoPlayerItem

    /**
     * While this is null, share, play and player taps do nothing, and the player event handlers
     * return before calling the listener.
     */
    private var video: Story.Video? = null

    private var scheduleFirstItem: Program? = null
    private var scheduleSecondItem: Program? = null
    private var programFile: String? = null
    /**
     * Stays null when canShowGoogleAdsVideo is false, so ad-button taps do nothing and ad requests
     * get no response.
     */
    var googleIMAComponent: GoogleIMAComponent? = null
    private var brightCoveVideo: Video? = null

    init {
        val videoView = binding.brightcoveVideoView
        // The cast to MediaController? decides which setMediaController overload receives the
        // null.
        videoView.setMediaController(null as MediaController?)
        // Runs before the handlers below are registered. The IMA component is built on this same
        // view and event emitter.
        setupGoogleIMA(videoView)
        // Captured by several lambdas, so it acts as state shared by the PLAY, PAUSE, STOP and
        // completion handlers for the life of this holder.
        var isPlayEmitted = false
        with(binding) {
            btPlay.visibility = View.VISIBLE
            btShare.visibility = View.VISIBLE

            btShare.setOnClickListener {
                // Share passes the story's video itself to onItemClick, not a FullscreenMedia.
                video?.let { it1 -> itemClickListener.onItemClick(it1) }
            }

            btPlay.setOnClickListener {
                // Opens full screen from the start: currentPosition 0, isPlaying true, isArticle
                // true, and noads taken from shouldShowVideoCountdown. A null duration is parsed
                // as "0".
                video?.let { video ->
                    itemClickListener.onFullScreenClick(
                        media = FullscreenMedia(
                            publishedDate = heroVideoItem.story.releaseDate?.convertDateToLong(),
                            mediaId = video.mediaId?.toLong(),
                            accountId = video.accountId,
                            videoId = video.videoId,
                            player = video.player,
                            title = heroVideoItem.story.title,
                            duration = (video.duration ?: "0").parseDurationSeconds(),
                            currentPosition = 0,
                            isPlaying = true,
                            shareUrl = video.absoluteUrl,
                            isArticle = true,
                            category = heroVideoItem.story.category,
                            isLiveVideo = false,
                            sourceUrl = null,
                            cmsKeywords = heroVideoItem.story.cmsKeywords ?: "",
                            noads = VideoPlayerHelper.shouldShowVideoCountdown(video),
                            mediaName = video.name
                        ),
                        position = absoluteAdapterPosition
                    )
                }
            }

            videoView.eventEmitter.on(EventType.PLAY) {
                // onItemClick(OnVideoPlayedEvent) runs before the null check on video. With no
                // video it is sent on every PLAY, while the flag stays false and the ad button
                // keeps its visibility.
                if (!isPlayEmitted) {
                    itemClickListener.onItemClick(OnVideoPlayedEvent)
                    itemClickListener.onPlayVideo(heroVideoItem, video ?: return@on, videoView)
                    // The ad button that AD_STARTED showed is hidden once content playback is
                    // first reported.
                    binding.btPlayAd.visibility = View.GONE
                    isPlayEmitted = true
                }
            }

            videoView.eventEmitter.on(EventType.READY_TO_PLAY) {
                // Also fires for the READY_TO_PLAY re-emitted from DID_SET_VIDEO below, so the
                // listener hears about readiness once the catalog video is added.
                itemClickListener.onReadyToPlayVideo(heroVideoItem, video ?: return@on, videoView)
            }

            videoView.eventEmitter.on(EventType.PAUSE) {
                // Clearing the flag makes a pause followed by a resume call onPlayVideo a second
                // time.
                isPlayEmitted = false
                itemClickListener.onPauseVideo(heroVideoItem, video ?: return@on, videoView)
            }

            videoView.eventEmitter.on(EventType.PROGRESS) {
                // Forwarded on every PROGRESS event without the isPlayEmitted check, so it runs at
                // whatever rate the player emits it.
                itemClickListener.onProgressVideo(heroVideoItem, video ?: return@on, videoView)
            }

            videoView.eventEmitter.on(EventType.STOP) {
                // A STOP, like a PAUSE, re-arms the PLAY report.
                isPlayEmitted = false
                itemClickListener.onStopVideo(heroVideoItem, video ?: return@on, videoView)
            }

            videoView.setOnCompletionListener {
                isPlayEmitted = false
                video?.let { itemClickListener.onCompleteVideo(heroVideoItem, it, videoView) }

                // One second after completion, the player returns to position 0 and stays paused.
                // The video is then ready to replay instead of resting on its last frame. This
                // runs on the main thread.
                videoView.postDelayed({
                    binding.brightcoveVideoView.seekTo(0)
                    binding.brightcoveVideoView.pause()
                }, 1000)

            }

            videoView.eventEmitter.on(EventType.DID_SET_VIDEO) {
                // Turns every DID_SET_VIDEO into a READY_TO_PLAY, which runs the handler above.
                videoView.eventEmitter.emit(EventType.READY_TO_PLAY);
            }
            // Fast forward is shown as a pause followed by a PLAY one second later. The PAUSE
            // clears isPlayEmitted, so the delayed PLAY reports playback again. The delayed emit
            // runs on the main thread.
            videoView.eventEmitter.on(EventType.FAST_FORWARD) {
                videoView.eventEmitter.emit(EventType.PAUSE)
                videoView.postDelayed({
                    videoView.eventEmitter.emit(EventType.PLAY)
                }, 1000)
            }

            // Handled the same way as fast forward: a PAUSE now, then a PLAY one second later.
            videoView.eventEmitter.on(EventType.REWIND) {
                videoView.eventEmitter.emit(EventType.PAUSE)
                videoView.postDelayed({
                    videoView.eventEmitter.emit(EventType.PLAY)
                }, 1000)
            }

            // The emitted PAUSE clears isPlayEmitted, so the PLAY emitted when dragging stops
            // reports playback to the listener again.
            videoView.eventEmitter.on(EventType.SEEKBAR_DRAGGING_START) {
                videoView.eventEmitter.emit(EventType.PAUSE)
            }

            videoView.eventEmitter.on(EventType.SEEKBAR_DRAGGING_STOP) {
                videoView.eventEmitter.emit(EventType.PLAY)
            }

            // An ad start shows the ad button. The first reported content PLAY hides it again.
            videoView.eventEmitter.on(EventType.AD_STARTED) {
                updatePlayBtnAd(binding.btPlayAd, true)
            }

            videoView.eventEmitter.on(EventType.AD_RESUMED) {
                // AD_RESUMED and AD_PAUSED keep the button icon in step with ad state changes that
                // do not come from this button.
                binding.btPlayAd.setImageResource(R.drawable.ic_pause)
            }

            videoView.eventEmitter.on(EventType.AD_PAUSED) {
                binding.btPlayAd.setImageResource(R.drawable.ic_play_white)
            }

            binding.btPlayAd.setOnClickListener {

                // If there is no component, or videoAdPlayer is null, the tap does nothing. The icon is
                // changed before the call, so it shows the state the tap moves to.
                googleIMAComponent?.videoAdPlayer?.let { adOBJ ->
                    if (adOBJ.isPlaying) {
                        binding.btPlayAd.setImageResource(R.drawable.ic_play_white)
                        adOBJ.pauseAd(AdMediaInfo(""))
                    } else {
                        binding.btPlayAd.setImageResource(R.drawable.ic_pause)
                        adOBJ.playAd(AdMediaInfo(""))
                    }
                }
            }

            videoView.visibility = View.VISIBLE
            // A tap on the player shows the ad button with the play icon, then opens full screen.
            // Unlike btPlay, it always passes noads true and does not set isArticle.
            videoView.setOnClickListener {
                binding.btPlayAd.setImageResource(R.drawable.ic_play_white)
                updatePlayBtnAd(binding.btPlayAd, true)
                video?.let { video ->
                    itemClickListener.onFullScreenClick(
                        media = FullscreenMedia(
                            publishedDate = heroVideoItem.story.releaseDate?.convertDateToLong(),
                            mediaId = video.mediaId?.toLong(),
                            accountId = video.accountId,
                            videoId = video.videoId,
                            player = video.player,
                            title = heroVideoItem.story.title,
                            duration = (video.duration ?: "0").parseDurationSeconds(),
                            currentPosition = 0,
                            isPlaying = true,
                            shareUrl = video.absoluteUrl,
                            category = heroVideoItem.story.category,
                            isLiveVideo = false,
                            sourceUrl = null,
                            cmsKeywords = heroVideoItem.story.cmsKeywords ?: "",
                            noads = true,
                            mediaName = video.name
                        ),
                        position = absoluteAdapterPosition
                    )
                }
            }
        }
    }

    private fun onVideoItemClick(itemClickListener: LandingVH.OnLandingItemClickListener) {
        video?.let { itemClickListener.onItemClick(it) }
    }

    private fun onFullScreenFromPlayer(videoView: BrightcoveExoPlayerVideoView, showCountdown: Boolean, itemClickListener: LandingVH.OnLandingItemClickListener) {
        video?.let { video ->
            itemClickListener.onFullScreenClick(
                media = FullscreenMedia(
                    publishedDate = heroVideoItem.story.releaseDate?.convertDateToLong(),
                    mediaId = video.mediaId?.toLong(),
                    accountId = video.accountId,
                    videoId = video.videoId,
                    player = video.player,
                    title = heroVideoItem.story.title,
                    currentPosition = videoView.currentPosition,
                    duration = (video.duration ?: "0").parseDurationSeconds(),
                    isPlaying = videoView.isPlaying,
                    shareUrl = video.absoluteUrl,
                    noads = showCountdown,
                    mediaName = video.name,
                    category = heroVideoItem.story.category,
                    isLiveVideo = false,
                    sourceUrl = null,
                    cmsKeywords = heroVideoItem.story.cmsKeywords ?: ""
                ),
                position = absoluteAdapterPosition
            )
        }
    }

    /**
     * Builds the ad tag URL from the bound story and shared preferences. It returns null only when
     * the try block throws, for example while reading preferences.
     */
    private fun getAdUrl(context: Context): String? {
        // A null story url gives "na" as the path segment. Otherwise whatever getFirstPathSegment
        // returns is used.
        val categoryUrlID: String = if (heroVideoItem.story.url != null) {
            heroVideoItem.story.url!!.getFirstPathSegment()
        } else {
            "na"
        }

        var absoluteUrl = heroVideoItem.story.video?.absoluteUrl

        // A missing absolute URL becomes empty so that URLEncoder.encode gets a non-null argument.
        if (absoluteUrl == null) absoluteUrl = ""

        // The same encoded absoluteUrl fills both description_url and url. The videoId is put in
        // through a string template.
        val adTagUrl = "https://pubads.g.doubleclick.net/gampad/ads?sz=1024x768&iu=/NETWORK_CODE/AD_UNIT/video1/$categoryUrlID/landingpage/na&vid=${heroVideoItem.story.video?.videoId}&cmsid=CMS_ID&description_url=${URLEncoder.encode(absoluteUrl, "UTF-8")}&env=vp&gdfp_req=1&output=xml_vast2&unviewed_position_start=1&url=${
            URLEncoder.encode(
                absoluteUrl,
                "UTF-8"
            )
        }&correlator="

        // Without a title or media id, "NA" is sent in cust_params.
        val mediaTitle = heroVideoItem.story.title ?: "NA"

        val mediaID = heroVideoItem.story.video?.mediaId ?: "NA"

        return try {
            val sharedPreferences = AppModule.providesSharedPreferences(context)
            // The whole key=value block is encoded as one value, so
            // "product=FREE&medialanguage=EN" is sent as "product%3DFREE%26medialanguage%3DEN".
            // Its pairs therefore travel inside the single cust_params parameter. Preference
            // values fall back to "" or "all" when a key is absent.
            val custParamstring = ("&disableAds=" + "false" +
                "&cust_params=" + URLEncoder.encode(
                (
                    "product=" + "FREE" +
                        "&medialanguage=" + "EN" +
                        "&mediarights=" + "LM" +
                        "&genre1=" + "NA" +
                        "&genre2=" + "NA" +
                        "&genre3=" + "NA" +
                        "&mediaid=" + mediaID +
                        "&mediatitle=" + custParamValue(mediaTitle) +
                        "&seriesid=" + "NA" +
                        "&UID=" + sharedPreferences.getString("LOTAME_ID", "") +
                        "&lotameid=" + sharedPreferences.getString("LOTAME_ABBR", "all") +
                        "&meid=" + sharedPreferences.getString("me-id", "") +
                        "&meid_seg=" + sharedPreferences.getString("MEID_SEG", "") +
                        "&cmsKeywords=" + heroVideoItem.story.cmsKeywords

                    ),
                "UTF-8"
            )
            )

            adTagUrl + custParamstring
        } catch (e: java.lang.Exception) {
            // The null returned here makes the adsRequestForVideo handler skip its response.
            e.printStackTrace()
            null
        }
    }

    /**
     * Does nothing unless canShowGoogleAdsVideo allows ads for this context. In that case
     * googleIMAComponent stays null.
     */
    private fun setupGoogleIMA(view: BrightcoveExoPlayerVideoView) {
        val context = view.context
        if (AndroidUtils.canShowGoogleAdsVideo(context)) {
            val sdkFactory = ImaSdkFactory.getInstance()
            val sdkSettings = sdkFactory.createImaSdkSettings()
            val imaSdkFactory = ImaSdkFactory.getInstance()
            val renderSettings = imaSdkFactory.createAdsRenderingSettings()
            renderSettings.setEnablePreloading(true)
            // Create the Google IMA Plugin component and register it with the event emitter.
            googleIMAComponent = GoogleIMAComponent.Builder(view, view.eventEmitter).setUseAdRules(true).setImaSdkSettings(sdkSettings).build()

            // A response is sent only when the ad URL was built and both the component and videoAdPlayer are
            // non-null. Otherwise the event gets no response. Any exception is printed and
            // dropped.
            view.eventEmitter.on("adsRequestForVideo") { event: Event ->
                try {
                    val request = sdkFactory.createAdsRequest()
                    // getAdUrl reads heroVideoItem. If this event arrives before displayHeroVideo,
                    // the lateinit read throws and the catch below prints and drops the exception.
                    val adTagUrl = getAdUrl(view.context)
                    adTagUrl?.let {
                        request.setAdTagUrl(adTagUrl)
                        val adsRequests: MutableList<AdsRequest?> = ArrayList(1)
                        adsRequests.add(request)
                        val googleIMA = googleIMAComponent
                        if (googleIMA != null) {
                            val imaAdsLoader = googleIMA.videoAdPlayer
                            if (imaAdsLoader != null) {
                                // A one-element list holding the request is attached under
                                // "adsRequests" before the event is answered.
                                event.properties["adsRequests"] = adsRequests
                                view.eventEmitter.respond(event)
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Stores the item and its story's video, then loads that video into the player. Re-binding
     * replaces the stored video before the new lookup, and the player handlers read this stored
     * video when they call the listener.
     */
    override fun displayHeroVideo(item: HeroVideoPlayerItem) {
        heroVideoItem = item
        video = item.story.video
        scheduleFirstItem = item.landingScheduleFirstItem
        scheduleSecondItem = item.landingScheduleSecondItem
        programFile = item.programFile

        // The divider is hidden on every bind.
        binding.divider.visibility = View.GONE
        item.story.video?.let { video ->
            if (!(video.accountId?.isEmpty() ?: true) &&
                !(video.videoId?.isEmpty() ?: true)
            ) {
                try {
                    val videoView = binding.brightcoveVideoView;
                    // Find the video by its id using the Catalog and
                    // add it to the player when it is returned.
                    val catalog =
                        VideoPlayerHelper.createCatalog(videoView, video.accountId, video.player);
                    // If createCatalog returns null, the safe call skips the lookup and nothing is
                    // added.
                    catalog?.findVideoByID(
                        video.videoId,
                        object : VideoListener() {

                            override fun onError(errors: MutableList<CatalogError>) {
                                super.onError(errors)
                            }

                            override fun onVideo(video: Video?) {
                                // A null result is ignored. Otherwise suppressVideoStillEvent runs
                                // before the video is added to the player.
                                if (video != null) {
                                    VideoPlayerHelper.suppressVideoStillEvent(binding.brightcoveVideoView)
                                    binding.brightcoveVideoView.add(video)
                                    brightCoveVideo = video
                                }
                            }
                        })
                } catch (e: Throwable) {
                    // Any Throwable from creating the catalog or starting the lookup is reduced to
                    // its message and logged.
                    logMessage(e.message)
                }
            }
        }
    }

    /**
     * true makes the button VISIBLE and false makes it GONE. It is never made INVISIBLE, so a
     * hidden button takes up no layout space.
     */
    fun updatePlayBtnAd(playBtn: ImageView, visible: Boolean) {
        playBtn.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
