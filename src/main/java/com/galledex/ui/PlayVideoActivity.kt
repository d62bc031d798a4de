/*
 * Plays one media item in a Brightcove ExoPlayer view, optionally with Google IMA ads, and reports
 * content and ad playback to analytics. onCreate builds the view, its media controller and the
 * overlay buttons, then injects dependencies and hands the view to initVideoPlayer. If the media
 * has a source URL, initVideoPlayer may set up IMA, adds and starts an MP4 video, and registers
 * the listeners that turn player events into analytics calls launched in scope. When the player
 * asks for ads, setupGoogleIMA answers with a request whose tag URL comes from getAdUrl. The
 * player view (binding.videoView, also stored as baseVideoView) and googleIMAComponent are the
 * state these steps share.
 */
package com.galledex.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.navigation.navArgs
import com.brightcove.player.appcompat.BrightcovePlayerActivity
import com.brightcove.player.event.Event
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.ads.interactivemedia.v3.api.AdsRequest
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.sg.mc.android.itoday.R
import com.galledex.analytics.AnalyticsManager
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoEndEvent
import com.galledex.analytics.domain.analytics.VideoPlayEvent
import com.galledex.analytics.domain.analytics.VideoPrepareEvent
import com.galledex.analytics.domain.analytics.VideoStopEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Media
import com.galledex.content.model.analytics.MediaCloseEvent
import com.galledex.content.model.analytics.MediaProgressEvent
import com.galledex.content.model.analytics.SessionEndEvent
import com.galledex.content.model.analytics.SessionStartEvent
import com.galledex.di.AppModule
import app.ui.binding.PlayVideoBinding
import app.util4.AndroidUtils
import app.util4.createShareIntent
import app.util4.isOutOfSchedule
import app.util4.parseDurationSeconds
import app.util4.sanitizeName
import app.util4.custParamValue
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.net.URLEncoder
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.logging.AppLogger

/**
 * Dependencies are injected through Dagger Android: dispatchingAndroidInjector serves child
 * injections, and analyticsManager receives every playback and ad event this activity reports.
 */
class PlayVideoActivity : BrightcovePlayerActivity(), HasAndroidInjector {
    private lateinit var binding: PlayVideoBinding
    /**
     * Stays null unless setupGoogleIMA gets past its canShowGoogleAdsVideo check; the overlay ad
     * button and the adsRequestForVideo handler both check it before touching the ad player.
     */
    private var googleIMAComponent: com.brightcove.ima.GoogleIMAComponent? = null
    /**
     * Read lazily from the launching intent's extras; arg.media is the single Media item that
     * supplies the source URL, ad settings and every analytics field.
     */
    private val arg: PlayVideoActivityArgs by navArgs()
    /**
     * Every analytics call is launched here on the main dispatcher, so listener callbacks return
     * at once and the tracking calls run on the UI thread afterwards.
     */
    internal val scope = CoroutineScope(Dispatchers.Main + Job())

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Hands Dagger the injector that AndroidInjection.inject in onCreate fills, so this activity
     * and any children it injects share one graph.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * Returns the VAST ad tag URL set to be request prior to video playback.
     */
    private fun getAdUrl(media: Media): String? {
        // Only the sanitized category goes into the ad unit path; the id fallback passed to let
        // does not appear in the result.
        val categories = (media.id ?: "NA").let { sanitizeName(media.category) }
        // The base tag ends with an empty correlator value, and the disableAds and cust_params
        // pairs are appended after it further down. A null sourceUrl is encoded from an empty
        // string, so description_url and url are then present but empty.
        var adUrl =
            "https://pubads.g.doubleclick.net/gampad/ads?sz=1024x768&iu=/AD_NETWORK_CODE/AD_UNIT_PATH/video1/" +
                    "${categories}/articlepage/na&" +
                    "vid=${media.brightcoveId}&cmsid=CMS_SOURCE_ID&description_url=" +
                    URLEncoder.encode(media.sourceUrl ?: "", "UTF-8") +
                    "&env=vp&gdfp_req=1&output=xml_vast2&unviewed_position_start=1&url=" +
                    URLEncoder.encode(media.sourceUrl ?: "", "UTF-8") +
                    "&correlator="

        // Missing fields become the literal "NA", so every key in the targeting string always has
        // a value. videoTitle falls back to title, then to "NA".
        val videoId = media.id ?: "NA"
        val videoTitle = media.videoTitle ?: media.title ?: "NA"
        val mediaId = media.mediaId ?: "NA"
        val sponsor = media.sponsor ?: "NA"

        try {
            // The preference lookups run inside the try, so a failure here or in any
            // URLEncoder.encode call makes the method return null instead of a partial URL.
            val preferences = AppModule.providesSharedPreferences(this)
            val props = "product=FREE" +
                    "&medialanguage=EN" +
                    "&mediarights=LM" +
                    "&genre1=NA&genre2=NA&genre3=NA" +
                    "&mediaid=$mediaId" +
                    "&mediatitle=${custParamValue(videoTitle)}" +
                    "&seriesid=NA" +
                    "&sponsor=${custParamValue(sponsor)}" +
                    "&c_id=$videoId"
            // The stored values are read with fixed defaults: three keys fall back to an empty
            // string and one to "all", so a fresh install still yields a complete cust_params
            // string.
            val customTargeting = props +
                    "&UID=${preferences.getString("LOTAME_ID", "")}" +
                    "&lotameid=${preferences.getString("LOTAME_ABBR", "all")}" +
                    "&meid=${preferences.getString("me-id", "")}" +
                    "&meid_seg=${preferences.getString("MEID_SEG", "")}"

            // cust_params is URL-encoded once as a whole, so its inner separators survive as one
            // query value; '&' and '=' in the title and sponsor are escaped first, so they stay
            // inside their values. For example, "product=FREE&medialanguage=EN" becomes
            // "product%3DFREE%26medialanguage%3DEN".
            adUrl += "&disableAds=${media.noads}" +
                    "&cust_params=" + URLEncoder.encode(customTargeting, "UTF-8")

            // A non-null return always carries both the disableAds flag and the encoded
            // cust_params; setupGoogleIMA only sets a tag URL when this is non-null.
            return adUrl
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after an exception was caught and printed; the ads request handler then
        // leaves the event unanswered.
        return null
    }

    /**
     * Registers every player and ad listener on the view's event emitter and wires the overlay ad
     * button. The try/catch covers only the registration; the listener bodies run later, outside
     * it. baseVideoView and brightcoveExoPlayerVideoView refer to the same view, because onCreate
     * stores binding.videoView in baseVideoView and also passes it to initVideoPlayer.
     */
    private fun handlePlayerEventsByEventEmitter(
        brightcoveExoPlayerVideoView: BaseVideoView,
        media: Media,
    ) {
        // Content events send media.id as a Long, or 0 when it is null, and convert the position
        // from milliseconds to whole seconds by integer division: 999 ms is sent as 0 and 61,000
        // ms as 61.
        try {
            val eventEmitter = brightcoveExoPlayerVideoView.eventEmitter
            // Fires before playback starts, so the prepare event normally carries a position of 0
            // unless the player has already moved. A missing duration is parsed from "0".
            eventEmitter.on("readyToPlay") {
                scope.launch {
                    analyticsManager.trackVideoEvent(
                        VideoPrepareEvent(
                            mediaId = media.id?.toLong() ?: 0,
                            title = media.title ?: "",
                            videoUrl = media.videoUrl ?: "",
                            publishedDate = media.publishDate,
                            duration = (media.duration ?: "0")
                                .parseDurationSeconds(),
                            type = VideoType.EMBEDDED_VIDEO,
                            userData = null,
                            analyticsToolsData = AnalyticsToolsData(null, null),
                            embededCode = media.brightcoveId,
                            currentPosition = baseVideoView.currentPosition / 1000,
                            masterReferenceId = media.masRefKey,
                        ),
                    )
                }
            }
            // Each content play both hides the ad button and opens a media session. Pause and
            // seekbar handling below emit "play" again, so one viewing can open several sessions.
            eventEmitter.on("play") {
                // Hidden here and shown again on adStarted, so the ad button is visible only while
                // an ad is playing.
                updatePlayBtnAd(binding.playAdButton, false)

                scope.launch {
                    analyticsManager.trackVideoEvent(
                        VideoPlayEvent(
                            mediaId = media.id?.toLong() ?: 0,
                            title = media.title ?: "",
                            videoUrl = media.videoUrl ?: "",
                            publishedDate = media.publishDate,
                            duration = (media.duration ?: "0").parseDurationSeconds(),
                            type = VideoType.EMBEDDED_VIDEO,
                            userData = null,
                            analyticsToolsData = AnalyticsToolsData(null, null),
                            embededCode = media.brightcoveId,
                            currentPosition = baseVideoView.currentPosition / 1000,
                            masterReferenceId = media.masRefKey,
                        ),
                    )
                }

                // The four trailing positional nulls fill the event's remaining parameters, the
                // same as in SessionEndEvent, MediaProgressEvent and MediaCloseEvent below.
                scope.launch {
                    analyticsManager.trackMediaEvent(
                        SessionStartEvent(
                            articleId = media.id,
                            articleTitle = media.title,
                            articlePublishDate = media.publishDate,
                            ciaKeyWords = media.ciaKeywords,
                            mediaId = media.mediaId,
                            mediaName = media.videoTitle,
                            mediaPublishDate = media.publishDate,
                            mediaSeriesName = null,
                            mediaTitle = media.videoTitle,
                            mediaType = "Video",
                            mediaReferenceId = media.masRefKey,
                            mediaUrl = media.videoUrl,
                            currentPosition = baseVideoView.currentPosition / 1000,
                            mediaDuration = media.duration,
                            mediaCategory = media.category,
                            typeOfContent = "CP",
                            houseId = media.houseId,
                            null,
                            null,
                            null,
                            null,
                        ),
                    )
                }
            }
            // A pause sends a video stop and closes the media session, pairing with the
            // SessionStartEvent sent on play.
            eventEmitter.on("pause") {
                scope.launch {
                    analyticsManager.trackVideoEvent(
                        VideoStopEvent(
                            mediaId = media.id?.toLong() ?: 0,
                            title = media.title ?: "",
                            videoUrl = media.videoUrl ?: "",
                            publishedDate = media.publishDate,
                            duration = (media.duration ?: "0")
                                .parseDurationSeconds(),
                            type = VideoType.EMBEDDED_VIDEO,
                            userData = null,
                            analyticsToolsData = AnalyticsToolsData(null, null),
                            embededCode = media.brightcoveId,
                            currentPosition = baseVideoView.currentPosition / 1000,
                            masterReferenceId = media.masRefKey,
                        ),
                    )
                }

                // position here is currentPosition in seconds, as in SessionStartEvent and
                // MediaProgressEvent. For example, 75,500 ms is
                // sent as 75 here and there.
                scope.launch {
                    analyticsManager.trackMediaEvent(
                        SessionEndEvent(
                            articleId = media.id,
                            articleTitle = media.title,
                            articlePublishDate = media.publishDate,
                            ciaKeyWords = media.ciaKeywords,
                            mediaId = media.mediaId,
                            mediaName = media.videoTitle,
                            mediaPublishDate = media.publishDate,
                            mediaSeriesName = null,
                            mediaTitle = media.videoTitle,
                            mediaType = "Video",
                            mediaReferenceId = media.masRefKey,
                            mediaUrl = media.videoUrl,
                            currentPosition = baseVideoView.currentPosition / 1000,
                            mediaDuration = media.duration,
                            mediaCategory = media.category,
                            typeOfContent = "CP",
                            houseId = media.houseId,
                            null,
                            null,
                            null,
                            null,
                        ),
                    )
                }
            }
            // Sends the same pair as pause, so a stop closes the session just as a pause does.
            eventEmitter.on("stop") {
                scope.launch {
                    analyticsManager.trackVideoEvent(
                        VideoStopEvent(
                            mediaId = media.id?.toLong() ?: 0,
                            title = media.title ?: "",
                            videoUrl = media.videoUrl ?: "",
                            publishedDate = media.publishDate,
                            duration = (media.duration ?: "0").parseDurationSeconds(),
                            type = VideoType.EMBEDDED_VIDEO,
                            userData = null,
                            analyticsToolsData = AnalyticsToolsData(null, null),
                            embededCode = media.brightcoveId,
                            currentPosition = baseVideoView.currentPosition / 1000,
                            masterReferenceId = media.masRefKey,
                        ),
                    )
                }
                scope.launch {
                    analyticsManager.trackMediaEvent(
                        SessionEndEvent(
                            articleId = media.id,
                            articleTitle = media.title,
                            articlePublishDate = media.publishDate,
                            ciaKeyWords = media.ciaKeywords,
                            mediaId = media.mediaId,
                            mediaName = media.videoTitle,
                            mediaPublishDate = media.publishDate,
                            mediaSeriesName = null,
                            mediaTitle = media.videoTitle,
                            mediaType = "Video",
                            mediaReferenceId = media.masRefKey,
                            mediaUrl = media.videoUrl,
                            currentPosition = baseVideoView.currentPosition / 1000,
                            mediaDuration = media.duration,
                            mediaCategory = media.category,
                            typeOfContent = "CP",
                            houseId = media.houseId,
                            null,
                            null,
                            null,
                            null,
                        ),
                    )
                }
            }

            // A progress event is reported for each progress callback, carrying the position in
            // whole seconds and no other position data.
            eventEmitter.on("progress") {
                scope.launch {
                    analyticsManager.trackMediaEvent(
                        MediaProgressEvent(
                            articleId = media.id,
                            articleTitle = media.title,
                            articlePublishDate = media.publishDate,
                            ciaKeyWords = media.ciaKeywords,
                            mediaId = media.mediaId,
                            mediaName = media.videoTitle,
                            mediaPublishDate = media.publishDate,
                            mediaSeriesName = null,
                            mediaTitle = media.videoTitle,
                            mediaType = "Video",
                            mediaReferenceId = media.masRefKey,
                            mediaUrl = media.videoUrl,
                            currentPosition = baseVideoView.currentPosition / 1000,
                            mediaDuration = media.duration,
                            mediaCategory = media.category,
                            typeOfContent = "CP",
                            houseId = media.houseId,
                            null,
                            null,
                            null,
                            null,
                        ),
                    )
                }
            }

            // Completion sends three events in separate coroutines: a stop at the current
            // position, an end whose position is the parsed media duration rather than the player
            // position, and a media close.
            eventEmitter.on("completed") {
                scope.launch {
                    analyticsManager.trackVideoEvent(
                        VideoStopEvent(
                            mediaId = media.id?.toLong() ?: 0,
                            title = media.title ?: "",
                            videoUrl = media.videoUrl ?: "",
                            publishedDate = media.publishDate,
                            duration = (media.duration ?: "0")
                                .parseDurationSeconds(),
                            type = VideoType.EMBEDDED_VIDEO,
                            userData = null,
                            analyticsToolsData = AnalyticsToolsData(null, null),
                            embededCode = media.brightcoveId,
                            currentPosition = baseVideoView.currentPosition / 1000,
                            masterReferenceId = media.masRefKey,
                        ),
                    )
                }

                // currentPosition is the full parsed duration, so the end event reports the video
                // as watched to its length even if the player stopped slightly short of it.
                scope.launch {
                    analyticsManager.trackVideoEvent(
                        VideoEndEvent(
                            mediaId = media.id?.toLong() ?: 0,
                            title = media.title ?: "",
                            videoUrl = media.videoUrl ?: "",
                            publishedDate = media.publishDate,
                            duration = (media.duration ?: "0").parseDurationSeconds(),
                            type = VideoType.EMBEDDED_VIDEO,
                            userData = null,
                            analyticsToolsData = AnalyticsToolsData(null, null),
                            embededCode = media.brightcoveId,
                            currentPosition = (media.duration ?: "0").parseDurationSeconds(),
                            masterReferenceId = media.masRefKey,
                        ),
                    )
                }

                // MediaCloseEvent ends the tracked media, while SessionEndEvent, sent on pause and
                // stop, closes only one viewing session.
                scope.launch {
                    analyticsManager.trackMediaEvent(
                        MediaCloseEvent(
                            articleId = media.id,
                            articleTitle = media.title,
                            articlePublishDate = media.publishDate,
                            ciaKeyWords = media.ciaKeywords,
                            mediaId = media.mediaId,
                            mediaName = media.videoTitle,
                            mediaPublishDate = media.publishDate,
                            mediaSeriesName = null,
                            mediaTitle = media.videoTitle,
                            mediaType = "Video",
                            mediaReferenceId = media.masRefKey,
                            mediaUrl = media.videoUrl,
                            currentPosition = baseVideoView.currentPosition / 1000,
                            mediaDuration = media.duration,
                            mediaCategory = media.category,
                            typeOfContent = "CP",
                            houseId = media.houseId,
                            null,
                            null,
                            null,
                            null,
                        ),
                    )
                }
            }

            // Listening to Brightcove's AD_STARTED event.
            eventEmitter.on("adStarted") {
                // Shows the overlay button while the ad runs; its click listener at the end of
                // this method pauses or resumes the ad.
                updatePlayBtnAd(binding.playAdButton, true)

                scope.launch {
                    // Ad events, unlike the content events, send media.mediaId as the Long id,
                    // sourceUrl as the URL and a fixed account string as the embed code. This
                    // prepare event uses the parsed media duration, while the other ad events use
                    // the view's duration value as returned, without conversion.
                    analyticsManager.trackVideoAd(
                        VideoPrepareEvent(
                            mediaId = media.mediaId?.toLong() ?: 0,
                            title = media.title ?: "",
                            videoUrl = media.sourceUrl ?: "",
                            publishedDate = media.publishDate,
                            duration = (media.duration ?: "0").parseDurationSeconds(),
                            type = VideoType.EMBEDDED_VIDEO,
                            userData = null,
                            analyticsToolsData = AnalyticsToolsData(null, null),
                            embededCode = "BRIGHTCOVE_ACCOUNT_ID",
                            currentPosition = brightcoveExoPlayerVideoView.currentPosition / 1000,
                            masterReferenceId = media.masRefKey,
                        ),
                    )

                    // Prepare and play are sent one after the other in the same coroutine, so the
                    // prepare call is made first.
                    analyticsManager.trackVideoAd(
                        VideoPlayEvent(
                            mediaId = media.mediaId?.toLong() ?: 0,
                            title = media.title ?: "",
                            videoUrl = media.sourceUrl ?: "",
                            publishedDate = media.publishDate,
                            duration = brightcoveExoPlayerVideoView.duration,
                            type = VideoType.EMBEDDED_VIDEO,
                            userData = null,
                            analyticsToolsData = AnalyticsToolsData(null, null),
                            embededCode = "BRIGHTCOVE_ACCOUNT_ID",
                            currentPosition = brightcoveExoPlayerVideoView.currentPosition / 1000,
                            masterReferenceId = media.masRefKey,
                        ),
                    )
                }
            }

            // Listening to Brightcove's AD_PAUSED event.
            eventEmitter.on("adPaused") {
                // Only the icon changes here; the button stays visible until content playback
                // fires "play".
                binding.playAdButton.setImageResource(R.drawable.ic_play_white)

                scope.launch {
                    analyticsManager.trackVideoAd(
                        VideoStopEvent(
                            mediaId = media.mediaId?.toLong() ?: 0,
                            title = media.title ?: "",
                            videoUrl = media.sourceUrl ?: "",
                            publishedDate = media.publishDate,
                            duration = brightcoveExoPlayerVideoView.duration,
                            type = VideoType.EMBEDDED_VIDEO,
                            userData = null,
                            analyticsToolsData = AnalyticsToolsData(null, null),
                            embededCode = "BRIGHTCOVE_ACCOUNT_ID",
                            currentPosition = brightcoveExoPlayerVideoView.currentPosition / 1000,
                            masterReferenceId = media.masRefKey,
                        ),
                    )
                }
            }

            // Listening to Brightcove's AD_COMPLETED event.
            eventEmitter.on("adCompleted") {
                // As with content completion, the end position is the parsed duration of the
                // media, not a position taken from the player.
                scope.launch {
                    analyticsManager.trackVideoAd(
                        VideoEndEvent(
                            mediaId = media.mediaId?.toLong() ?: 0,
                            title = media.title ?: "",
                            videoUrl = media.sourceUrl ?: "",
                            publishedDate = media.publishDate,
                            duration = brightcoveExoPlayerVideoView.duration,
                            type = VideoType.EMBEDDED_VIDEO,
                            userData = null,
                            analyticsToolsData = AnalyticsToolsData(null, null),
                            embededCode = "BRIGHTCOVE_ACCOUNT_ID",
                            currentPosition = (media.duration ?: "0").parseDurationSeconds(),
                            masterReferenceId = media.masRefKey,
                        ),
                    )
                }
            }

            // Restores the pause icon that adPaused and the button's pause branch replace, so the
            // icon tracks the ad state whichever way it was paused or resumed.
            eventEmitter.on("adResumed") {
                binding.playAdButton.setImageResource(R.drawable.ic_pause)
            }

            // Pause on fast forward, then resume playback after a second
            eventEmitter.on("fastForward") {
                // Emitting "pause" on this emitter also runs the pause listener above, so each
                // fast forward sends a stop event and closes the session, and the resumed play
                // opens a new one.
                eventEmitter.emit("pause")
                // The resume "play" is posted from the Timer's thread back to the main thread.
                // Each press creates a new Timer, so two presses within a second schedule two
                // plays.
                val timer = Timer()
                timer.schedule(
                    object : TimerTask() {
                        override fun run() {
                            // Cancelling inside the single task ends the Timer's background thread
                            // once it has fired; otherwise each press would leave that thread
                            // running.
                            timer.cancel()
                            runOnUiThread { eventEmitter.emit("play") }
                        }
                    },
                    1000,
                )
            }

            // Pause on rewind, then resume playback after a second
            eventEmitter.on("rewind") {
                // Rewind follows the same pause, wait and play sequence as fast forward, including
                // the session end and start analytics.
                brightcoveExoPlayerVideoView.eventEmitter.emit("pause")
                val timer = Timer()
                timer.schedule(
                    object : TimerTask() {
                        override fun run() {
                            timer.cancel()
                            runOnUiThread { eventEmitter.emit("play") }
                        }
                    },
                    1000,
                )
            }

            // Dragging the seekbar pauses playback, and releasing it emits "play", so each drag
            // also produces a session end followed by a new session start.
            eventEmitter.on("seekbarDraggingStart") {
                eventEmitter.emit("pause")
            }
            eventEmitter.on("seekbarDraggingStop") {
                eventEmitter.emit("play")
            }

            // Toggles ad playback from the overlay button
            binding.playAdButton.setOnClickListener(
                fun(_: View) {
                    // When IMA was never set up, or videoAdPlayer is null, a tap does nothing.
                    googleIMAComponent?.videoAdPlayer?.let { adsManager ->
                        if (adsManager.isPlaying) {
                            binding.playAdButton.setImageResource(R.drawable.ic_play_white)
                            adsManager.pauseAd(AdMediaInfo(""))
                            // return exits the anonymous function passed to setOnClickListener,
                            // which a lambda could not do with a bare return; it skips the play
                            // branch after a pause.
                            return
                        }
                        binding.playAdButton.setImageResource(R.drawable.ic_pause)
                        adsManager.playAd(AdMediaInfo(""))
                    }
                },
            )
        } catch (ex: Exception) {
            AppLogger.error(ex)
        }
    }

    /**
     * Does nothing when the media has no source URL: no video is added, no IMA is set up and no
     * listeners are registered.
     */
    private fun initVideoPlayer(
        brightcoveExoPlayer: BrightcoveExoPlayerVideoView,
        savedInstanceState: Bundle?,
    ) {
        val sourceUrl = arg.media.sourceUrl
        if (sourceUrl.isNullOrEmpty()) return

        // IMA is set up only when isOutOfSchedule returns true for these two values, and before
        // the video is added, so its adsRequestForVideo listener is registered before the player
        // starts and asks for ads.
        if (arg.media.scheduleAds.isOutOfSchedule(arg.media.noads)) {
            setupGoogleIMA(arg.media, brightcoveExoPlayer)
        }

        // The source URL is always played as a progressive MP4, whatever it points to.
        Video.createVideo(sourceUrl, DeliveryType.MP4)
            .also { video ->
                brightcoveExoPlayer.analytics.setAccount("BRIGHTCOVE_ACCOUNT_ID")
                brightcoveExoPlayer.add(video)
                // Playback starts on a fresh launch, and on a recreated activity only when the
                // saved state holds true under "wasPlaying"; a missing key reads as false, so the
                // video then stays paused.
                if (savedInstanceState == null || savedInstanceState.getBoolean("wasPlaying")) {
                    brightcoveExoPlayer.start()
                }

                // Listeners are registered after start, in the same main-thread call, so they are
                // in place before the player can deliver its first events.
                handlePlayerEventsByEventEmitter(brightcoveExoPlayer, arg.media)
            }
    }

    /**
     * Hiding the controls on each configuration change also fires didHideMediaControls, whose
     * listener in onCreate hides the close button.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        baseVideoView.brightcoveMediaController.eventEmitter.emit("hideMediaControls")
    }

    /**
     * The view, its controller and its click handlers are built before injection and
     * super.onCreate, with the view stored in baseVideoView first; setContentView follows
     * super.onCreate, and initVideoPlayer runs last, once the content view is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = PlayVideoBinding.inflate(layoutInflater)

        val videoView = binding.videoView
        // The controller inflates R.layout.media_controller_detail into the video view, and the
        // two listeners keep the close button visible exactly while the controls are shown.
        BrightcoveMediaController(videoView, R.layout.media_controller_detail).apply {
            addListener(
                "didShowMediaControls",
            ) { binding.ivClose.visibility = View.VISIBLE }
            addListener(
                "didHideMediaControls",
            ) { binding.ivClose.visibility = View.GONE }
            videoView.setMediaController(this)
        }
        // The share and full-screen icons are looked up inside the video view because they belong
        // to the controller layout attached just above.
        videoView.findViewById<ImageView>(R.id.iv_share)
            .setOnClickListener {
                arg.media.sourceUrl?.let {
                    startActivity(createShareIntent(it))
                }
            }
        // The full-screen icon, like the close button below, finishes the activity rather than
        // switching modes.
        videoView.findViewById<ImageView>(R.id.iv_full_screen)
            .setOnClickListener { finish() }
        // Playback is requested in full screen from the start.
        videoView.eventEmitter.emit("enterFullScreen")

        baseVideoView = videoView
        binding.ivClose.setOnClickListener { finish() }

        // Injection runs before super.onCreate so analyticsManager is set before any lifecycle
        // code or listener can use it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initVideoPlayer(binding.videoView, savedInstanceState)
    }

    /**
     * Shows the button when enabled is true and removes it from the layout with GONE otherwise, so
     * no space is kept for it while hidden.
     */
    fun updatePlayBtnAd(playBtn: ImageView, enabled: Boolean) {
        playBtn.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Creates the IMA component for this view and registers the handler that answers the player's
     * ads request with a single request for the tag URL built by getAdUrl. The component is stored
     * in googleIMAComponent, which the ad button and the handler check.
     */
    private fun setupGoogleIMA(
        media: Media,
        brightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView,
    ) {
        // When ads may not be shown, googleIMAComponent stays null and no ads request handler is
        // registered, so content plays without ads.
        if (!AndroidUtils.canShowGoogleAdsVideo(this)) {
            return
        }

        val sdkFactory = ImaSdkFactory.getInstance()
        val sdkSettings: ImaSdkSettings = sdkFactory.createImaSdkSettings()
        val settingsRender = ImaSdkFactory.getInstance().createAdsRenderingSettings()
        settingsRender.setEnablePreloading(true)

        // setUseAdRules(true) lets the IMA plugin take its ad schedule from the ad response itself
        // rather than from cue points on the video.
        googleIMAComponent =
            com.brightcove.ima.GoogleIMAComponent.Builder(
                brightcoveExoPlayerVideoView,
                brightcoveExoPlayerVideoView.eventEmitter,
            )
                .setUseAdRules(true)
                .setImaSdkSettings(sdkSettings)
                .build()

        // The emitter gets a response only when an ad URL was built and videoAdPlayer is non-null. In every
        // other case, including any exception, the event goes unanswered.
        brightcoveExoPlayerVideoView.eventEmitter
            .on(
                "adsRequestForVideo",
                fun(event: Event) {
                    try {
                        // getAdUrl is called on each request, so preference values are read again
                        // every time the player asks for ads.
                        val request = sdkFactory.createAdsRequest()
                        val adUrl = getAdUrl(media)
                        if (adUrl != null) {
                            request?.setAdTagUrl(adUrl)
                            val requestList: MutableList<AdsRequest> = ArrayList(1)
                            requestList.add(request)
                            // The request list holds exactly one request, for the tag URL built
                            // above.
                            if (googleIMAComponent?.videoAdPlayer != null) {
                                event.properties["adsRequests"] =
                                    requestList
                                brightcoveExoPlayerVideoView.eventEmitter.respond(event)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
            )
    }
}
