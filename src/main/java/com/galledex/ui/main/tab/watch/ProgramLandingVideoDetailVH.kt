/*
 * Shows one program-landing video in a Brightcove player and reports its playback to the screen
 * through the item click listener. The constructor runs once per holder and wires the share and
 * fullscreen buttons, the player and ad events, and the Google IMA setup.
 * displayProgramLandingVideo then stores the item and loads its video from the catalog. The
 * handlers and the ad tag builder read that stored item, so they depend on display having run
 * first. getAdUrl builds the ad tag from the story URL path, the video fields and stored
 * preference values.
 */
package com.galledex.ui.main.tab.watch

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.brightcove.ima.GoogleIMAComponent
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.Event
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.ads.interactivemedia.v3.api.AdsRequest
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Advertisement
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.Story
import com.galledex.di.AppModule
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.LandingVH.OnLandingItemClickListener
import com.galledex.ui.main.tab.ProgramLandingVideoDetailItem
import com.galledex.ui.main.video_details.convertDateToLong
import app.ui.binding.BrightcovePlayerBinding
import app.util4.AndroidUtils
import app.util4.VideoPlayerHelper
import app.util4.parseDurationSeconds
import app.util4.custParamValue
import java.net.URI
import java.net.URLEncoder

/**
 * Listeners are attached once here and read the current item through fields, so a recycled holder
 * reports for whichever item was displayed last.
 */
class ProgramLandingVideoDetailVH(view: View, itemClickListener: OnLandingItemClickListener) : VideoVH(view) {
    private val binding: BrightcovePlayerBinding = BrightcovePlayerBinding.bind(view)
    /**
     * Stays null until displayProgramLandingVideo runs; while it is null the share, fullscreen and
     * playback callbacks do nothing.
     */
    private var video: Story.Video? = null

    private var item: ProgramLandingVideoDetailItem? = null
    /**
     * Holds the same item as item, but non-null; getAdUrl reads it, so reading it before the first
     * display throws.
     */
    private lateinit var heroVideoItem: ProgramLandingVideoDetailItem
    /**
     * Set only when the catalog lookup returns a video.
     */
    private lateinit var brightCoveVideo: Video
    var currentTime: Int = 0
    /**
     * Stays null when ads may not be shown, and then the ad button does nothing.
     */
    var googleIMAComponent: GoogleIMAComponent? = null

    init {
        binding.brightcoveVideoView.apply {
            // The share and fullscreen icons are looked up inside the player view below, so they
            // must be in this layout or the lookup fails during construction.
            val media = BrightcoveMediaController(this, R.layout.media_controller_detail)
            setMediaController(media)
            // This runs before the handlers below, so the IMA component's own listeners are
            // registered on the emitter first.
            setupGoogleIMA(this)

            val share = this.findViewById<ImageView>(R.id.iv_share)
            val fullScreen = this.findViewById<ImageView>(R.id.iv_full_screen)
            share.setOnClickListener {
                video?.let {
                    itemClickListener.onItemClick(it)
                }
            }
            fullScreen.setOnClickListener {
                video?.let {
                    // Takes a snapshot at click time: the current position and playing state come
                    // from the player, and a missing duration becomes "0" before parsing.
                    itemClickListener.onFullScreenClick(
                        FullscreenMedia(
                            mediaId = it.mediaId?.toLong(),
                            accountId = it.accountId,
                            player = it.player,
                            videoId = it.videoId,
                            currentPosition = this.currentPosition,
                            title = item?.story?.title,
                            publishedDate = item?.story?.releaseDate?.convertDateToLong(),
                            duration = (it.duration ?: "0").parseDurationSeconds(),
                            isPlaying = this.isPlaying,
                            shareUrl = it.absoluteUrl,
                            mediaName = it.name,
                            category = item?.story?.category,
                            isLiveVideo = false,
                            noads = null,
                            cmsKeywords = item?.story?.cmsKeywords ?: "",
                        ),
                        position = absoluteAdapterPosition
                    )
                }
            }
            // Every playback event follows the same pattern. It first reports OnVideoPlayedEvent,
            // then wraps the story in a fresh HeroVideoPlayerItem with null extras and 0, and
            // passes it with the video and player. If the video is null, return@let skips the
            // second call.
            eventEmitter.on("play") {
                itemClickListener.onItemClick(OnVideoPlayedEvent)
                item?.story?.let { story ->
                    val heroVideoItem = HeroVideoPlayerItem(story, null, null, null, 0)
                    itemClickListener.onPlayVideo(heroVideoItem, video ?: return@let, binding.brightcoveVideoView)
                }
                // Hides the ad play button once content playback starts; adStarted shows it again.
                binding.btPlayAd.updatePlayBtnAd(false)
            }
            eventEmitter.on("readyToPlay") {
                itemClickListener.onItemClick(OnVideoPlayedEvent)
                item?.story?.let { story ->
                    val heroVideoItem = HeroVideoPlayerItem(story, null, null, null, 0)
                    itemClickListener.onReadyToPlayVideo(heroVideoItem, video ?: return@let, binding.brightcoveVideoView)
                }
            }
            eventEmitter.on("pause") {
                itemClickListener.onItemClick(OnVideoPlayedEvent)
                item?.story?.let { story ->
                    val heroVideoItem = HeroVideoPlayerItem(story, null, null, null, 0)
                    itemClickListener.onPauseVideo(heroVideoItem, video ?: return@let, binding.brightcoveVideoView)
                }
            }
            eventEmitter.on("stop") {
                itemClickListener.onItemClick(OnVideoPlayedEvent)
                item?.story?.let { story ->
                    val heroVideoItem = HeroVideoPlayerItem(story, null, null, null, 0)
                    itemClickListener.onStopVideo(heroVideoItem, video ?: return@let, binding.brightcoveVideoView)
                }
            }
            eventEmitter.on("progress") {
                itemClickListener.onItemClick(OnVideoPlayedEvent)
                item?.story?.let { story ->
                    val heroVideoItem = HeroVideoPlayerItem(story, null, null, null, 0)
                    itemClickListener.onProgressVideo(heroVideoItem, video ?: return@let, binding.brightcoveVideoView)
                }
            }
            eventEmitter.on("completed") {
                itemClickListener.onItemClick(OnVideoPlayedEvent)
                item?.story?.let { story ->
                    val heroVideoItem = HeroVideoPlayerItem(story, null, null, null, 0)
                    itemClickListener.onCompleteVideo(heroVideoItem, video ?: return@let, binding.brightcoveVideoView)
                }
            }
            // A fast-forward pauses playback, then emits play again 1000 ms later on the main
            // thread.
            eventEmitter.on("fastForward") {
                eventEmitter.emit("pause")
                binding.brightcoveVideoView.postDelayed({
                    eventEmitter.emit("play")
                }, 1000)
            }
            // Rewind follows the same pattern: pause now, then play again after 1000 ms.
            eventEmitter.on("rewind") {
                eventEmitter.emit("pause")
                binding.brightcoveVideoView.postDelayed({
                    eventEmitter.emit("play")
                }, 1000)
            }
            // Dragging the seek bar pauses playback and releasing it resumes playback, so both the
            // pause and play callbacks fire around a seek.
            eventEmitter.on("seekbarDraggingStart") {
                eventEmitter.emit("pause")
            }
            eventEmitter.on("seekbarDraggingStop") {
                eventEmitter.emit("play")
            }
            // Makes the ad play/pause button visible for the duration of an ad.
            eventEmitter.on("adStarted") {
                binding.btPlayAd.updatePlayBtnAd(true)
            }
            // Keeps the button icon in step with ad state changes that do not come from this
            // button.
            eventEmitter.on("adResumed") {
                binding.btPlayAd.setImageResource(R.drawable.ic_pause)
            }
            eventEmitter.on("adPaused") {
                binding.btPlayAd.setImageResource(R.drawable.ic_play_white)
            }
        }

        // The icon shows the action now available: the play icon after pausing, the pause icon
        // after resuming. Nothing happens while videoAdPlayer is null.
        binding.btPlayAd.setOnClickListener {
            // Despite its name, adsManager here is the component's videoAdPlayer, and its
            // isPlaying decides whether to pause or play.
            googleIMAComponent?.videoAdPlayer?.let { adsManager ->
                if (adsManager.isPlaying) {
                    binding.btPlayAd.setImageResource(R.drawable.ic_play_white)
                    adsManager.pauseAd(AdMediaInfo(""))
                } else {
                    binding.btPlayAd.setImageResource(R.drawable.ic_pause)
                    adsManager.playAd(AdMediaInfo(""))
                }
            }
        }
    }

    /**
     * Loads asynchronously: the video is added only when the catalog callback fires. Nothing loads
     * if videoId or accountId is null or empty, or if createCatalog returns null.
     */
    override fun displayProgramLandingVideo(detailItem: ProgramLandingVideoDetailItem) {
        this.item = detailItem
        heroVideoItem = detailItem
        val story = detailItem.story
        this.video = story.video
        binding.apply {
            story.video?.let { video ->
                if (!video.videoId.isNullOrEmpty() && !video.accountId.isNullOrEmpty()) {
                    val catalog = VideoPlayerHelper.createCatalog(
                        brightcoveVideoView,
                        video.accountId,
                        video.player,
                    )
                    catalog?.findVideoByID(
                        video.videoId,
                        object : VideoListener() {
                            // A null result is ignored. Otherwise still-image events are
                            // suppressed before the video is added to the player.
                            override fun onVideo(video: Video?) {
                                video?.let {
                                    VideoPlayerHelper.suppressVideoStillEvent(binding.brightcoveVideoView)
                                    binding.brightcoveVideoView.add(it)
                                    brightCoveVideo = it
                                }
                            }

                            // Catalog errors go only to the base listener; the player stays
                            // without a video.
                            override fun onError(errors: List<CatalogError>) {
                                super.onError(errors)
                            }
                        },
                    )
                }
            }
        }
    }

    private fun handleVideo(view: BrightcoveExoPlayerVideoView, brightCoveVideo: Video) {
        VideoPlayerHelper.suppressVideoStillEvent(view)
        if (view.currentVideo == null) {
            view.add(brightCoveVideo)
        }
        this.brightCoveVideo = brightCoveVideo
    }

    /**
     * The component and the ad request handler exist only when canShowGoogleAdsVideo allows ads.
     */
    private fun setupGoogleIMA(view: BrightcoveExoPlayerVideoView) {
        val context = view.context
        val canShowAd = AndroidUtils.canShowGoogleAdsVideo(context)

        if (canShowAd) {
            val sdkFactory = ImaSdkFactory.getInstance()
            val sdkSettings = sdkFactory.createImaSdkSettings()
            val renderingSettings = ImaSdkFactory.getInstance().createAdsRenderingSettings()
            renderingSettings.enablePreloading = true
            // Ad rules are enabled, so the ad response can schedule more than one ad break.
            this.googleIMAComponent = GoogleIMAComponent.Builder(view, view.eventEmitter)
                .setUseAdRules(true)
                .setImaSdkSettings(sdkSettings)
                .build()
            // The player answers an ad request only when a URL was built and videoAdPlayer is non-null.
            // Otherwise the event is never responded to. Exceptions are only logged.
            view.eventEmitter.on("adsRequestForVideo") { event: Event ->
                try {
                    // A fresh request is built on each event. A null URL, a null videoAdPlayer or
                    // any exception leaves the event unanswered.
                    val adRequest = sdkFactory.createAdsRequest()
                    val adUrl = getAdUrl(view.context)
                    if (adUrl != null) {
                        adRequest.setAdTagUrl(adUrl)
                        val adRequests: MutableList<AdsRequest> = ArrayList(1)
                        adRequests.add(adRequest)
                        if (this.googleIMAComponent?.videoAdPlayer != null) {
                            event.properties["adsRequests"] = adRequests
                            view.eventEmitter.respond(event)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns null only when building the custom parameters fails. URI parsing of the story URL is
     * outside that try, so errors there reach the caller's catch.
     */
    private fun getAdUrl(context: Context): String? {
        var adUrl: String? = null
        // Used only as a holder for the three ad unit segments read in the run block below.
        val advertisement = Advertisement(null, null, null, null, null, null, null, null, null, null, null, true)
        val videoUrl: String? = heroVideoItem.story.url
        val path = URI(videoUrl).path
        // For example, the path "/news/world/story" splits into ["", "news", "world", "story"]
        // (size 4), giving adUnit3 "news" and adUnit4 "world". The path "/news" gives size 2, so
        // both segments become "na".
        val pathArray = path.split("/")
        if (pathArray.size > 2) {
            advertisement.adUnit3 = pathArray[1]
            advertisement.adUnit4 = pathArray[2]
        } else {
            advertisement.adUnit3 = "na"
            advertisement.adUnit4 = "na"
        }

        advertisement.adUnit5 = "landingpage"

        // Inside run, adUnit3, adUnit4 and adUnit5 resolve to the advertisement's fields.
        advertisement.run {
            val absoluteUrl = item?.story?.video?.absoluteUrl ?: ""
            val videoId = item?.story?.video?.videoId
            // String concatenation writes a null videoId as the text "null". The page URL is
            // URL-encoded for both description_url and url.
            adUrl = "https://pubads.g.doubleclick.net/gampad/ads?sz=1024x768&iu=/NETWORK_CODE/newsapp_android/video1/" +
                adUnit3 + "/" + adUnit4 + "/" + adUnit5 +
                "&vid=" + videoId +
                "&cmsid=CMS_ID&description_url=" + URLEncoder.encode(absoluteUrl, "UTF-8") +
                "&env=vp&gdfp_req=1&output=xml_vast2&unviewed_position_start=1&url=" +
                URLEncoder.encode(absoluteUrl, "UTF-8") +
                "&correlator="

            try {
                val videoName = item?.story?.video?.name ?: "NA"
                val mediaId = item?.story?.video?.mediaId ?: "NA"
                val pref: SharedPreferences = AppModule.providesSharedPreferences(context)
                // The flag is always false here, so every request carries "&disableAds=false".
                val signInOn: String = "&disableAds=${false}"
                // Missing preferences fall back to these defaults, for example "all" for
                // LOTAME_ABBR; a stored null would be written as "null".
                val mLotameId: String? = pref.getString("LOTAME_ID", "")
                val mLotameAbbr: String? = pref.getString("LOTAME_ABBR", "all")
                val meId: String? = pref.getString("me-id", "")
                val meidSeg: String? = pref.getString("MEID_SEG", "")
                val genre = "NA"
                // The pairs are joined with "&" and "=" and then encoded as one value, so those
                // separators become %26 and %3D inside cust_params.
                var customParamKeyValue = "product=FREE&" +
                    "medialanguage=EN&mediarights=LM&" +
                    "genre1=${genre}&" +
                    "genre2=${genre}&" +
                    "genre3=${genre}&" +
                    "mediaid=${mediaId}&" +
                    "mediatitle=${custParamValue(videoName)}&" +
                    "seriesid=NA&" +
                    "UID=${mLotameId}&" +
                    "lotameid=${mLotameAbbr}&" +
                    "meid=${meId}&" +
                    "meid_seg=${meidSeg}&" +
                    "cmsKeywords=${heroVideoItem.story.cmsKeywords}"
                // cust_params is the last parameter, after disableAds, and both follow the empty
                // correlator.
                customParamKeyValue = "&cust_params=" + URLEncoder.encode(customParamKeyValue, "UTF-8")
                adUrl += signInOn
                adUrl += customParamKeyValue
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        return adUrl
    }

    /**
     * true shows the button; false removes it from layout entirely (GONE, not INVISIBLE).
     */
    private fun ImageView.updatePlayBtnAd(value: Boolean) {
        this.visibility = if (value) View.VISIBLE else View.GONE
    }

    companion object {
        val LAYOUT_ID = R.layout.item_video_details_player

        /**
         * Inflates without attaching, since the parent only supplies layout parameters; the
         * adapter attaches the view later.
         */
        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return ProgramLandingVideoDetailVH(view, itemClickListener)
        }
    }
}
