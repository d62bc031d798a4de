/*
 * Binds a list row that plays one article's hero video in a Brightcove ExoPlayer view and requests
 * video ads through Google IMA. The init block sets up the media controller, IMA and all player
 * event listeners once per holder. displayVideoDetailsPlayerItem then stores the article, looks
 * the video up in a catalog and loads it through handleVideo. The player event handlers read the
 * shared article and brightcoveVideo fields and pass them to the click listener, so most callbacks
 * do nothing until both are set. When IMA asks for ads, getAdUrl builds the ad tag from the
 * article bound at that moment, saved preferences and the sponsor names.
 */
package com.galledex.ui.main.video_details

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.binding.BrightcovePlayerBinding
import app.util4.VideoPlayerHelper
import app.util4.canShowGoogleAdsVideo
import app.util4.inflateView
import app.util4.logMessage
import app.util4.setAdUnitsFromUrl
import app.util4.custParamValue
import com.brightcove.ima.GoogleIMAComponent
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.EventType
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.ads.interactivemedia.v3.api.AdsRequest
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.sg.mc.android.itoday.R
import com.galledex.analytics.AnalyticsManager
import com.galledex.content.model.Advertisement
import com.galledex.content.model.Article
import com.galledex.di.AppModule
import com.galledex.ui.main.tab.watch.OnVideoPlayedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import java.net.URLEncoder

/**
 * One holder keeps the same player view across binds, so the listeners registered in init always
 * see the article and video from the latest bind.
 */
class VideoDetailsPlayerVH(
    view: View,
    private val itemClickListener: VideoDetailsVH.OnVideoDetailClick
) : VideoDetailsVH(view) {

    companion object {
        val LAYOUT_ID = R.layout.item_video_details_player
        fun create(parent: ViewGroup, itemClickListener: VideoDetailsVH.OnVideoDetailClick) =
            VideoDetailsPlayerVH(parent.inflateView(LAYOUT_ID), itemClickListener)
    }

    val scope = CoroutineScope(Dispatchers.Main + Job())
    private val binding = BrightcovePlayerBinding.bind(view)

    /**
     * Set only after a catalog lookup succeeds. Until then, the play, pause, stop, progress and
     * complete handlers skip their listener calls.
     */
    private var brightcoveVideo: Video? = null
    /**
     * Set on every bind, before the Brightcove checks, so share and full-screen clicks still work
     * if no video is ever found.
     */
    private var article: Article? = null
    var brandType: Int? = null
    var currentTime: Int = 0
    /**
     * Stays null when canShowGoogleAdsVideo returns false. The ad button handler then does
     * nothing.
     */
    var googleIMAComponent: GoogleIMAComponent? = null
    /**
     * Builds the IMA ad tag from three parts: a base VAST query whose ad units come from the
     * article URL, a disableAds flag and one encoded cust_params value. It returns null only if an
     * exception is thrown while reading preferences or encoding, and the ads request handler then
     * sends no request. With no article bound, videoId and cmsKeywords are written as the text
     * null, and title and mediaId fall back to NA.
     */
    private fun getAdUrl(context: Context): String? {
        // setAdUnitsFromUrl fills adUnit3, adUnit4 and adUnit5 from the article URL into an
        // otherwise empty Advertisement.
        val ad = setAdUnitsFromUrl(
            Advertisement(null, null, null, null, null, null, null, null, null, null, null, true),
            article?.url
        )
        // Falls back to an empty string, so description_url and url are sent empty rather than as
        // the text null.
        val videoUrl = article?.heroMedia?.videoUrl ?: ""
        val adUnit3 = ad.adUnit3
        val adUnit4 = ad.adUnit4
        val adUnit5 = ad.adUnit5
        val videoId = article?.heroMedia?.brightcoveId
        // correlator is left empty at the end of this base; disableAds and cust_params are
        // appended after it in the return.
        val vast = "https://pubads.g.doubleclick.net/gampad/ads?" +
            "sz=1024x768&iu=/4654/today_android/video1/$adUnit3/$adUnit4/$adUnit5&vid=$videoId&cmsid=2499887" +
            "&description_url=" + URLEncoder.encode(videoUrl, "UTF-8") +
            "&env=vp&gdfp_req=1&output=xml_vast2&unviewed_position_start=1&" +
            "url=" + URLEncoder.encode(videoUrl, "UTF-8") +
            "&correlator="
        val title = article?.heroMedia?.name ?: "NA"
        val mediaId = article?.heroMedia?.mediaid ?: "NA"

        // Joins sponsor names with commas; for example, sponsors A, B and C give A,B,C. The index
        // check skips the comma after the last name. A missing or empty sponsor list leaves the
        // value as NA.
        var sponsors = "NA"
        val sb = StringBuilder()
        article?.sponsors?.forEachIndexed { index, sponsor ->
            sb.append(sponsor.name)
            if (index != article?.sponsors?.size!!.minus(1)) sb.append(",")
        }
        if (sb.isNotEmpty()) {
            sponsors = sb.toString()
        }
        try {
            // disableAds carries the article's noad flag and is false when the article or flag is
            // missing.
            val isNoAd = article?.noad ?: false
            val noad = "&disableAds=$isNoAd"
            // Missing preference keys fall back to empty strings, except LOTAME_ABBR, which
            // defaults to all.
            val sharedPreference = AppModule.providesSharedPreferences(context)
            val lotameUserId = sharedPreference.getString("LOTAME_ID", "")
            val lotameId = sharedPreference.getString("LOTAME_ABBR", "all")
            val meId = sharedPreference.getString("me-id", "")
            val meSeg = sharedPreference.getString("MEID_SEG", "")
            // The whole key=value list is encoded once as the single cust_params value, so its
            // inner "&" and "=" become "%26" and "%3D". An "&" or "=" in the title or sponsor names
            // is escaped first, so after the ad server decodes cust_params it stays inside its
            // value and does not start a new key.
            val custParams = URLEncoder.encode("product=FREE&medialanguage=EN&mediarights=LM&" +
                "genre1=NA&genre2=NA&genre3=NA&" +
                "mediaid=$mediaId&" +
                "mediatitle=${custParamValue(title)}&" +
                "seriesid=NA&" +
                "sponsor=${custParamValue(sponsors)}&" +
                "UID=$lotameUserId&" +
                "lotameid=$lotameId&" +
                "meid=$meId&" +
                "meid_seg=$meSeg&" +
                "cmsKeywords=${article?.cmsKeyWords}",
                "UTF-8")
            return "$vast$noad&cust_params=$custParams"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Loads the video only when its id differs from the one already in the view. Rebinding the
     * same item therefore keeps the player's position instead of clearing it. brightcoveVideo is
     * updated either way, so the callbacks report this video.
     */
    private fun handleVideo(exoPlayerVideoView: BrightcoveExoPlayerVideoView, video: Video) {
        VideoPlayerHelper.suppressVideoStillEvent(exoPlayerVideoView)
        // Add video if it isn't the one already added.
        if (exoPlayerVideoView.currentVideo?.id != video.id) {
            exoPlayerVideoView.clear()
            exoPlayerVideoView.add(video)
        }
        brightcoveVideo = video
    }

    override fun displayVideoDetailsPlayerItem(item: VideoDetailsPlayerItem, analyticsManager: AnalyticsManager) {
        article = item.article
        brandType = item.brandType
        with(binding) {
            // Without a Brightcove id or account, the method returns before touching the player,
            // so the view keeps whatever video it held before.
            if (item.article.heroMedia.brightcoveId.isNullOrEmpty() ||
                item.article.heroMedia.brightcoveAccount.isNullOrEmpty()
            ) {
                return
            }
            try {
                // If createCatalog returns null, no lookup happens. The lookup is asynchronous:
                // onVideo loads the video of the item captured in this call, even if the holder
                // has been rebound since.
                val catalog = VideoPlayerHelper.createCatalog(
                    brightcoveVideoView, item.article.heroMedia.brightcoveAccount, item.article.heroMedia.player
                )
                catalog?.findVideoByID(item.article.heroMedia.brightcoveId.orEmpty(), object : VideoListener() {
                    override fun onVideo(video: Video?) {
                        video?.let {
                            VideoPlayerHelper.suppressVideoStillEvent(binding.brightcoveVideoView)
                            handleVideo(binding.brightcoveVideoView, it)
                            val brightcoveVideoView = binding.brightcoveVideoView
                            handlePlayerEventsByEventEmitter(item, brightcoveVideoView, analyticsManager)
                        }
                    }

                    // Catalog errors go only to the base listener; nothing here retries or clears
                    // the player.
                    override fun onError(errors: List<CatalogError>) {
                        super.onError(errors)
                    }
                })
            } catch (e: Throwable) {
                // Exceptions from catalog creation or lookup setup are logged and swallowed,
                // leaving the player as it was.
                logMessage(e.message)
            }
        }
    }

    /**
     * Runs once, from init. When canShowGoogleAdsVideo returns false, no IMA component or ads
     * request listener is created, so videos play without ads. Ad rules are enabled on the
     * component.
     */
    private fun setupGoogleIMA(playerView: BrightcoveExoPlayerVideoView) {
        if (canShowGoogleAdsVideo(playerView.context)) {
            val sdkFactory = ImaSdkFactory.getInstance()
            val sdkSettings = sdkFactory.createImaSdkSettings()
            val adsRenderingSettings = ImaSdkFactory.getInstance().createAdsRenderingSettings()
            adsRenderingSettings.setEnablePreloading(true)

            val imaSdkSettings = GoogleIMAComponent.Builder(playerView, playerView.eventEmitter)
                .setUseAdRules(true)
                .setImaSdkSettings(sdkSettings)
                .build()
            googleIMAComponent = imaSdkSettings

            // Handles each ADS_REQUEST_FOR_VIDEO by building the tag when the request arrives, so
            // it reflects the article bound at that time. The event is answered only when a tag
            // exists and the IMA component has a video ad player; otherwise respond is never
            // called for that event.
            playerView.eventEmitter.on(EventType.ADS_REQUEST_FOR_VIDEO) { event ->
                try {
                    val request = sdkFactory.createAdsRequest()
                    val adTagUrl = getAdUrl(playerView.context)
                    if (adTagUrl != null) {
                        request.setAdTagUrl(adTagUrl)
                        val adsRequests: MutableList<AdsRequest> = ArrayList(1)
                        adsRequests.add(request)
                        if (googleIMAComponent?.videoAdPlayer != null) {
                            // Respond to the event with the new ad requests.
                            event.properties["adsRequests"] = adsRequests
                            playerView.eventEmitter.respond(event)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Shows the ad play/pause button when an ad starts and hides it again when content playback
     * starts.
     */
    private fun updatePlayBtnAd(playAdButton: ImageView, status: Boolean) {
        if (status) {
            playAdButton.visibility = View.VISIBLE
        } else {
            playAdButton.visibility = View.GONE
        }
    }

    /**
     * Runs once per holder, in this order: set the controller, set up IMA, find the controller
     * buttons inside the player view, then register the listeners.
     */
    init {
        val exoPlayerVideoView = binding.brightcoveVideoView
        exoPlayerVideoView.setMediaController(
            BrightcoveMediaController(
                exoPlayerVideoView,
                R.layout.media_controller_detail
            )
        )
        setupGoogleIMA(exoPlayerVideoView)

        // The share view must be present, because its click listener is set without a null check.
        // The full-screen view is optional.
        val playerControls = exoPlayerVideoView.findViewById<ImageView>(R.id.iv_share)
        val fullScreen = exoPlayerVideoView.findViewById<ImageView>(R.id.iv_full_screen)

        playerControls.setOnClickListener {
            article?.let { article -> itemClickListener.onItemClick(article.heroMedia) }
        }

        // The full-screen button and the player's own ENTER_FULL_SCREEN event both report the
        // article, current position, playing state and adapter position to the listener.
        fullScreen?.setOnClickListener {
            article?.let { article ->
                itemClickListener.onFullScreenClick(article,
                    exoPlayerVideoView.currentPosition,
                    exoPlayerVideoView.isPlaying, absoluteAdapterPosition) }
        }
        exoPlayerVideoView.eventEmitter.on(EventType.ENTER_FULL_SCREEN) {
            article?.let { article -> itemClickListener.onFullScreenClick(article,
                exoPlayerVideoView.currentPosition,
                exoPlayerVideoView.isPlaying, absoluteAdapterPosition) }
            // Emitting EXIT_FULL_SCREEN right away keeps this inline player out of full-screen
            // mode; the listener handles full screen.
            exoPlayerVideoView.eventEmitter.emit(EventType.EXIT_FULL_SCREEN)
        }

        // Captured by the PLAY, PAUSE and STOP handlers. It is true from a PLAY until the next
        // PAUSE or STOP.
        var isPlayEmitted = false
        exoPlayerVideoView.eventEmitter.on(EventType.PLAY) {
            // OnVideoPlayedEvent is sent on every PLAY, even before a video is loaded. onPlayVideo
            // needs both the article and the video.
            itemClickListener.onItemClick(OnVideoPlayedEvent)
            article?.let { article ->
                brightcoveVideo?.let { video ->
                    itemClickListener.onPlayVideo(
                        article,
                        video,
                        binding.brightcoveVideoView
                    )
                }
            }
            updatePlayBtnAd(binding.btPlayAd, false)
            isPlayEmitted = true
        }
        exoPlayerVideoView.eventEmitter.on(EventType.READY_TO_PLAY) {
            article?.let { article -> brightcoveVideo?.let { video ->
                itemClickListener.onReadyToPlayVideo(article,
                    video, binding.brightcoveVideoView)
            }
            }
        }
        exoPlayerVideoView.eventEmitter.on(EventType.PAUSE) {
            isPlayEmitted = false
            article?.let { article -> brightcoveVideo?.let { video ->
                itemClickListener.onPauseVideo(article,
                    video, binding.brightcoveVideoView)
            }
            }
        }
        exoPlayerVideoView.eventEmitter.on(EventType.STOP) {
            isPlayEmitted = false
            article?.let { article -> brightcoveVideo?.let { video ->
                itemClickListener.onStopVideo(article,
                    video, binding.brightcoveVideoView)
            }
            }
        }
        exoPlayerVideoView.eventEmitter.on(EventType.PROGRESS) {
            article?.let { article -> brightcoveVideo?.let { video ->
                itemClickListener.onProgressVideo(article,
                    video, binding.brightcoveVideoView)
            }
            }
        }
        exoPlayerVideoView.eventEmitter.on(EventType.COMPLETED) {
            article?.let { article -> brightcoveVideo?.let { video ->
                itemClickListener.onCompleteVideo(article,
                    video, binding.brightcoveVideoView)
            }
            }
            // One second after completion, the player seeks back to the start and pauses, so the
            // row is left at the beginning instead of the last frame.
            binding.brightcoveVideoView.postDelayed({
                // reset video view
                binding.brightcoveVideoView.seekTo(0)
                binding.brightcoveVideoView.pause()
            }, 1000)
        }
        exoPlayerVideoView.eventEmitter.on(EventType.AD_STARTED) {
            updatePlayBtnAd(binding.btPlayAd, true)
        }
        // The ad button icon follows the ad state: a pause icon while an ad plays and a play icon
        // while it is paused.
        exoPlayerVideoView.eventEmitter.on(EventType.AD_RESUMED) {
            binding.btPlayAd.setImageResource(R.drawable.ic_pause)
        }

        exoPlayerVideoView.eventEmitter.on(EventType.AD_PAUSED) {
            binding.btPlayAd.setImageResource(R.drawable.ic_play_white)
        }
        // Toggles the current ad through the IMA video ad player and updates the icon before the
        // call. Does nothing when IMA was not set up or has no ad player.
        binding.btPlayAd.setOnClickListener {
            googleIMAComponent?.let { imaComponent ->
                val manager = imaComponent.videoAdPlayer
                manager?.apply {
                    if (isPlaying) {
                        binding.btPlayAd.setImageResource(R.drawable.ic_play_white)
                        pauseAd(AdMediaInfo(""))
                    } else {
                        binding.btPlayAd.setImageResource(R.drawable.ic_pause)
                        playAd(AdMediaInfo(""))
                    }
                }
            }
        }
    }
}
