/*
 * Shows one FullscreenMedia item full screen, either as an embedded HTML snippet in a WebView or
 * as a Brightcove ExoPlayer video that may carry IMA ads. onCreate picks the path by whether
 * heroEmbedScript is non-blank. The video path sets up a media controller, registers event-emitter
 * listeners that turn player events into analytics events through getMediaEvent and
 * trackMediaEvent, and loads the video from a catalog lookup or straight from sourceUrl. Session
 * flags such as isNewSession, isSessionStart, isReadyToPlay and isAdsRunning are shared by those
 * listeners and decide which events are sent. On back press, setData returns the position and
 * playing state to the caller, and a video-end event is tracked.
 */
package com.galledex.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.widget.Button
import android.widget.ImageView
import com.brightcove.ima.GoogleIMAComponent
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.brightcove.player.view.BrightcovePlayer
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.sg.mc.android.itoday.R
import com.galledex.analytics.AnalyticsManager
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoEndEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.analytics.MediaCloseEvent
import com.galledex.content.model.analytics.MediaEvent
import com.galledex.content.model.analytics.MediaEventType
import com.galledex.content.model.analytics.MediaPlayEvent
import com.galledex.content.model.analytics.MediaProgressEvent
import com.galledex.content.model.analytics.PageAnalyticsResponse
import com.galledex.content.model.analytics.SessionEndEvent
import com.galledex.content.model.analytics.SessionPauseEvent
import com.galledex.content.model.analytics.SessionStartEvent
import com.galledex.di.AppModule
import com.galledex.ui.main.details.article.CustomWebChromeClient
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.ui.binding.FullscreenVideoBinding
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.logging.AppLogger
import app.tts.TextToSpeechPlayerManager
import app.util4.DurationFormatter
import app.util4.ShareUtils
import app.util4.UrlUtils
import app.util4.WebViewHelper
import app.util4.applyDarkMode
import app.util4.canShowGoogleAdsVideo
import app.util4.catalog
import app.util4.extractIframeUrl
import app.util4.isOutOfSchedule
import app.util4.loadArticleContent
import app.util4.sanitizeName
import app.util4.suppressVideoStillEvent
import app.util4.custParamValue

/**
 * Extends BrightcovePlayer, whose brightcoveVideoView field onCreate assigns before calling
 * super.onCreate on the video path. HasAndroidInjector lets Dagger supply the injected fields
 * below.
 */
class FullscreenVideoActivity : BrightcovePlayer(), HasAndroidInjector {
    /**
     * Inflated in onCreate before either branch runs, so every helper that touches views depends
     * on onCreate having reached that point.
     */
    private lateinit var binding: FullscreenVideoBinding

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    /**
     * Keeps the session-start event to one per playback session. readyToPlay or the first play
     * sets it, and completed clears it.
     */
    private var isSessionStart = false
    /**
     * Read from the launching Intent in onCreate. When the extra is missing it stays null and the
     * let blocks skip setup, result and tracking.
     */
    internal var fullscreenMedia: FullscreenMedia? = null
    /**
     * Set true when a play is tracked and false on pause. The progress listener sends events only
     * while it is true.
     */
    internal var isMediaPlaying = false
    /**
     * Set true by the collapse icon and by the close button just before they emit exitFullScreen.
     */
    internal var isSessionClosed = false
    /**
     * Together with isFromArticleDetails, decides whether onCreate fetches page analytics before
     * it sets up the controller and ads.
     */
    private var isWatchLanding = false
    /**
     * Also sent as isFromArticle in the VideoEndEvent built in onBackPressed.
     */
    internal var isFromArticleDetails = false
    /**
     * Result of trackLiveLanding on the watch-landing path. When it is non-null, its omniture
     * fields take priority over the media item's own values in getMediaEvent, and the final event
     * argument becomes true.
     */
    internal var sectionMedia: PageAnalyticsResponse? = null
    /**
     * True from the moment an ad request is answered or an ad starts until the ad completes, its
     * break completes or it fails. While true, the play listener returns early, so ad playback is
     * not tracked as content play.
     */
    private var isAdsRunning = false
    /**
     * setData reports the video as playing whenever this is true, even if the player itself is not
     * playing.
     */
    private var seeking = false
    /**
     * setupClickEvent runs again on every configurationChanged event. This flag keeps
     * handlePlayerEventsByEventEmitter to a single run. Without it, each listener would be added
     * again and every player event would be tracked once per registration.
     */
    private var playerEventsRegistered = false

    @Inject
    lateinit var ttsPlayerManager: TextToSpeechPlayerManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Created only in setupGoogleIMA when ads may be shown. The ad request handler answers only
     * while its videoAdPlayer is non-null.
     */
    private var googleIMAComponent: GoogleIMAComponent? = null
    /**
     * Cached from the player view after super.onCreate on the video path.
     */
    private var eventEmitter: EventEmitter? = null
    /**
     * Uses the Main dispatcher, so tracking launched from an emitter handler runs after that
     * handler returns, in launch order. The SupervisorJob keeps one failed tracking coroutine from
     * cancelling the others.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * True until the first non-ad play of a session, and set back to true on completed. While it
     * is true, readyToPlay may also start the session.
     */
    private var isNewSession = true
    /**
     * After the first play of a session, lets exactly one later play send play and progress
     * events. Example: play, pause, play, pause, play tracks the first two plays; the third goes
     * untracked until completed resets this flag.
     */
    internal var isReadyToPlay = true
    /**
     * Uses the iframe URL found in the snippet as the page base, or the default string resource
     * when none is found. The close button finishes directly, skipping onBackPressed, so no result
     * extra is set and no video-end event is tracked.
     */
    private fun displayEmbed(heroEmbed: String) {
        val baseUrl = heroEmbed.extractIframeUrl() ?: getString(R.string.base_url)
        binding.contentWebView.loadArticleContent(baseUrl, heroEmbed)
        binding.contentWebView.applyDarkMode()

        binding.closeWebviewButton.setOnClickListener {
            finish()
        }
    }

    @Throws(UnsupportedEncodingException::class)
    private fun getAdUrl(fullscreenMedia: FullscreenMedia): String? {
        return getVideoAdUrl(fullscreenMedia)
    }

    private fun getTestAds() =
        "https://pubads.g.doubleclick.net/gampad/ads?sz=640x480&iu=/124319096/external/single_ad_samples&ciu_szs=300x250&impl=s&gdfp_req=1&env=vp&output=vast&unviewed_position_start=1&cust_params=deployment%3Ddevsite%26sample_ct%3Dskippablelinear&correlator="

    /**
     * Builds one of six event classes with the same positional layout. Most fields prefer
     * sectionMedia's omniture values and fall back to the media item. The position is whole
     * seconds by integer division, so 125400 ms becomes 125. The reference, info, player and
     * content-type fields fall back to "NA".
     */
    internal fun getMediaEvent(
        mediaItem: FullscreenMedia,
        videoView: BaseVideoView,
        type: MediaEventType,
    ): MediaEvent {
        val defaultValue = "NA"
        return when (type) {
            // The session-start event passes null in the category slot, where the other typed
            // events pass the omniture mediaCategory.
            MediaEventType.SESSION_START_EVENT -> {
                SessionStartEvent(
                    mediaItem.id,
                    mediaItem.title,
                    mediaItem.publishedDate?.toString(),
                    null,
                    sectionMedia?.omniture?.mediaId ?: mediaItem.mediaId?.toString(),
                    sectionMedia?.omniture?.mediaTitle ?: mediaItem.title,
                    mediaItem.publishedDate?.toString(),
                    sectionMedia?.omniture?.mediaSeriesName ?: "",
                    sectionMedia?.omniture?.mediaTitle ?: mediaItem.title,
                    sectionMedia?.omniture?.mediaType ?: "Video",
                    mediaItem.accountId,
                    sectionMedia?.omniture?.mediaUrl ?: mediaItem.shareUrl,
                    videoView.currentPosition / 1000,
                    sectionMedia?.omniture?.mediaDuration
                        ?: DurationFormatter.formatDuration(mediaItem.duration),
                    null,
                    "CP",
                    sectionMedia?.omniture?.mediaReferenceId ?: defaultValue,
                    sectionMedia?.omniture?.massRefId ?: defaultValue,
                    sectionMedia?.omniture?.mediaInfo ?: defaultValue,
                    sectionMedia?.omniture?.mediaPlayer ?: defaultValue,
                    sectionMedia?.omniture?.mediaContentType ?: defaultValue,
                    sectionMedia != null,
                )
            }

            // Same field mapping as the session-start event, plus the omniture media category.
            MediaEventType.MEDIA_PLAY_EVENT -> {
                MediaPlayEvent(
                    mediaItem.id,
                    mediaItem.title,
                    mediaItem.publishedDate?.toString(),
                    null,
                    sectionMedia?.omniture?.mediaId ?: mediaItem.mediaId?.toString(),
                    sectionMedia?.omniture?.mediaTitle ?: mediaItem.title,
                    mediaItem.publishedDate?.toString(),
                    sectionMedia?.omniture?.mediaSeriesName ?: "",
                    sectionMedia?.omniture?.mediaTitle ?: mediaItem.title,
                    sectionMedia?.omniture?.mediaType ?: "Video",
                    mediaItem.accountId,
                    sectionMedia?.omniture?.mediaUrl ?: mediaItem.shareUrl,
                    videoView.currentPosition / 1000,
                    sectionMedia?.omniture?.mediaDuration
                        ?: DurationFormatter.formatDuration(mediaItem.duration),
                    sectionMedia?.omniture?.mediaCategory,
                    "CP",
                    sectionMedia?.omniture?.mediaReferenceId ?: defaultValue,
                    sectionMedia?.omniture?.massRefId ?: defaultValue,
                    sectionMedia?.omniture?.mediaInfo ?: defaultValue,
                    sectionMedia?.omniture?.mediaPlayer ?: defaultValue,
                    sectionMedia?.omniture?.mediaContentType ?: defaultValue,
                    sectionMedia != null,
                )
            }

            MediaEventType.MEDIA_PROGRESS_EVENT -> {
                MediaProgressEvent(
                    mediaItem.id,
                    mediaItem.title,
                    mediaItem.publishedDate?.toString(),
                    null,
                    sectionMedia?.omniture?.mediaId ?: mediaItem.mediaId?.toString(),
                    sectionMedia?.omniture?.mediaTitle ?: mediaItem.title,
                    mediaItem.publishedDate?.toString(),
                    sectionMedia?.omniture?.mediaSeriesName ?: "",
                    sectionMedia?.omniture?.mediaTitle ?: mediaItem.title,
                    sectionMedia?.omniture?.mediaType ?: "Video",
                    mediaItem.accountId,
                    sectionMedia?.omniture?.mediaUrl ?: mediaItem.shareUrl,
                    videoView.currentPosition / 1000,
                    sectionMedia?.omniture?.mediaDuration
                        ?: DurationFormatter.formatDuration(mediaItem.duration),
                    sectionMedia?.omniture?.mediaCategory,
                    "CP",
                    sectionMedia?.omniture?.mediaReferenceId ?: defaultValue,
                    sectionMedia?.omniture?.massRefId ?: defaultValue,
                    sectionMedia?.omniture?.mediaInfo ?: defaultValue,
                    sectionMedia?.omniture?.mediaPlayer ?: defaultValue,
                    sectionMedia?.omniture?.mediaContentType ?: defaultValue,
                    sectionMedia != null,
                )
            }

            // Sent on every pause, including the pauses emitted internally for fast-forward,
            // rewind and seek-bar dragging.
            MediaEventType.SESSION_PAUSE_EVENT -> {
                SessionPauseEvent(
                    mediaItem.id,
                    mediaItem.title,
                    mediaItem.publishedDate?.toString(),
                    null,
                    sectionMedia?.omniture?.mediaId ?: mediaItem.mediaId?.toString(),
                    sectionMedia?.omniture?.mediaTitle ?: mediaItem.title,
                    mediaItem.publishedDate?.toString(),
                    sectionMedia?.omniture?.mediaSeriesName ?: "",
                    sectionMedia?.omniture?.mediaTitle ?: mediaItem.title,
                    sectionMedia?.omniture?.mediaType ?: "Video",
                    mediaItem.accountId,
                    sectionMedia?.omniture?.mediaUrl ?: mediaItem.shareUrl,
                    videoView.currentPosition / 1000,
                    sectionMedia?.omniture?.mediaDuration
                        ?: DurationFormatter.formatDuration(mediaItem.duration),
                    sectionMedia?.omniture?.mediaCategory,
                    "CP",
                    sectionMedia?.omniture?.mediaReferenceId ?: defaultValue,
                    sectionMedia?.omniture?.massRefId ?: defaultValue,
                    sectionMedia?.omniture?.mediaInfo ?: defaultValue,
                    sectionMedia?.omniture?.mediaPlayer ?: defaultValue,
                    sectionMedia?.omniture?.mediaContentType ?: defaultValue,
                    sectionMedia != null,
                )
            }

            // Built for both stop and completed.
            MediaEventType.SESSION_END_EVENT -> {
                SessionEndEvent(
                    mediaItem.id,
                    mediaItem.title,
                    mediaItem.publishedDate?.toString(),
                    null,
                    sectionMedia?.omniture?.mediaId ?: mediaItem.mediaId?.toString(),
                    sectionMedia?.omniture?.mediaTitle ?: mediaItem.title,
                    mediaItem.publishedDate?.toString(),
                    sectionMedia?.omniture?.mediaSeriesName ?: "",
                    sectionMedia?.omniture?.mediaTitle ?: mediaItem.title,
                    sectionMedia?.omniture?.mediaType ?: "Video",
                    mediaItem.accountId,
                    sectionMedia?.omniture?.mediaUrl ?: mediaItem.shareUrl,
                    videoView.currentPosition / 1000,
                    sectionMedia?.omniture?.mediaDuration
                        ?: DurationFormatter.formatDuration(mediaItem.duration),
                    sectionMedia?.omniture?.mediaCategory,
                    "CP",
                    sectionMedia?.omniture?.mediaReferenceId ?: defaultValue,
                    sectionMedia?.omniture?.massRefId ?: defaultValue,
                    sectionMedia?.omniture?.mediaInfo ?: defaultValue,
                    sectionMedia?.omniture?.mediaPlayer ?: defaultValue,
                    sectionMedia?.omniture?.mediaContentType ?: defaultValue,
                    sectionMedia != null,
                )
            }

            // Sent when the view is still full screen after exitFullScreen has triggered
            // onBackPressed.
            MediaEventType.MEDIA_CLOSE_EVENT -> {
                MediaCloseEvent(
                    mediaItem.id,
                    mediaItem.title,
                    mediaItem.publishedDate?.toString(),
                    null,
                    sectionMedia?.omniture?.mediaId ?: mediaItem.mediaId?.toString(),
                    sectionMedia?.omniture?.mediaTitle ?: mediaItem.title,
                    mediaItem.publishedDate?.toString(),
                    sectionMedia?.omniture?.mediaSeriesName ?: "",
                    sectionMedia?.omniture?.mediaTitle ?: mediaItem.title,
                    sectionMedia?.omniture?.mediaType ?: "Video",
                    mediaItem.accountId,
                    sectionMedia?.omniture?.mediaUrl ?: mediaItem.shareUrl,
                    videoView.currentPosition / 1000,
                    sectionMedia?.omniture?.mediaDuration
                        ?: DurationFormatter.formatDuration(mediaItem.duration),
                    sectionMedia?.omniture?.mediaCategory,
                    "CP",
                    sectionMedia?.omniture?.mediaReferenceId ?: defaultValue,
                    sectionMedia?.omniture?.massRefId ?: defaultValue,
                    sectionMedia?.omniture?.mediaInfo ?: defaultValue,
                    sectionMedia?.omniture?.mediaPlayer ?: defaultValue,
                    sectionMedia?.omniture?.mediaContentType ?: defaultValue,
                    sectionMedia != null,
                )
            }

            else -> {
                // Any other event type falls back to a close event built from the media item
                // alone, with a null series name and category. Only the reference, info, player
                // and content-type fields still read from sectionMedia.
                MediaCloseEvent(
                    mediaItem.id,
                    mediaItem.title,
                    mediaItem.publishedDate?.toString(),
                    null,
                    mediaItem.mediaId?.toString(),
                    mediaItem.title,
                    mediaItem.publishedDate?.toString(),
                    null,
                    mediaItem.title,
                    "Video",
                    mediaItem.accountId,
                    mediaItem.shareUrl,
                    videoView.currentPosition / 1000,
                    DurationFormatter.formatDuration(mediaItem.duration),
                    null,
                    "CP",
                    sectionMedia?.omniture?.mediaReferenceId ?: defaultValue,
                    sectionMedia?.omniture?.massRefId ?: defaultValue,
                    sectionMedia?.omniture?.mediaInfo ?: defaultValue,
                    sectionMedia?.omniture?.mediaPlayer ?: defaultValue,
                    sectionMedia?.omniture?.mediaContentType ?: defaultValue,
                    sectionMedia != null,
                )
            }
        }
    }

    /**
     * Builds the ad tag as base URL, then the disableAds flag, then cust_params encoded as one
     * value. The page URL is encoded into both description_url and url. Example: with a null
     * sourceUrl both values are empty.
     */
    @Throws(UnsupportedEncodingException::class)
    private fun getVideoAdUrl(fullscreenMedia: FullscreenMedia): String? {
        // Each missing identifier becomes "NA" rather than being left out, so the cust_params keys
        // are always present.
        val articleId = fullscreenMedia.id ?: "NA"
        // The sanitized category becomes one path segment of the ad unit.
        val section = fullscreenMedia.category.sanitizeName()
        val pageUrl = fullscreenMedia.sourceUrl ?: ""
        val baseUrl =
            "https://pubads.g.doubleclick.net/gampad/ads?sz=1024x768&iu=/AD_NETWORK_CODE/example_android/video1/$section/articlepage/na&vid=${fullscreenMedia.videoId}&cmsid=CMS_ID&description_url=${
                URLEncoder.encode(pageUrl, "UTF-8")
            }&env=vp&gdfp_req=1&output=xml_vast2&unviewed_position_start=1&url=${
                URLEncoder.encode(pageUrl, "UTF-8")
            }&correlator="
        // The title comes from mediaName, then title, then "NA".
        val mediaTitle = fullscreenMedia.mediaName ?: fullscreenMedia.title ?: "NA"
        val mediaId = fullscreenMedia.mediaId ?: "NA"
        // The sponsor value goes into the sponsor key; the seriesid key is always sent as "NA".
        val seriesId = fullscreenMedia.sponsor ?: "NA"
        return try {
            // The noads value is appended as its own query parameter, outside cust_params.
            val disableAds = fullscreenMedia.noads
            // Preferences are read every time a URL is built. Missing keys give empty strings, or
            // "all" for the abbreviation key.
            val sharedPreference = AppModule.providesSharedPreferences(this)
            val disableAdsString = "&disableAds=$disableAds"
            val custParamsUrl = "&cust_params="
            val lotameId = sharedPreference.getString("LOTAME_ID", "")
            val lotameAbbr = sharedPreference.getString("LOTAME_ABBR", "all")
            val meId = sharedPreference.getString("me-id", "")
            val meidSeg = sharedPreference.getString("MEID_SEG", "")
            val cmsKeywords = fullscreenMedia.cmsKeywords
            // Ampersands and equals signs in the title, sponsor and keywords are escaped first,
            // then the whole string is encoded once below. The inner separators become %26 and
            // %3D, for example "product=FREE&medialanguage=EN" becomes
            // "product%3DFREE%26medialanguage%3DEN".
            val custParams =
                "product=FREE&medialanguage=EN&mediarights=LM&genre1=NA&genre2=NA&genre3=NA&mediaid=$mediaId&mediatitle=${custParamValue(mediaTitle)}&seriesid=NA&sponsor=${custParamValue(seriesId)}&c_id=$articleId&UID=$lotameId&lotameid=$lotameAbbr&meid=$meId&meid_seg=$meidSeg&cmsKeywords=${custParamValue(cmsKeywords)}"
            // baseUrl ends in an empty correlator value, so "&disableAds=" follows it directly,
            // and cust_params comes last.
            baseUrl + disableAdsString + custParamsUrl + URLEncoder.encode(
                custParams,
                "UTF-8"
            )
        } catch (e: Exception) {
            // Any failure, including an encoding error, is logged, and null is returned instead of
            // a partial URL.
            e.printStackTrace()
            null
        }
    }

    /**
     * Shows the collapse icon. A tap marks the session closed and emits exitFullScreen, which the
     * registered listener turns into onBackPressed.
     */
    private fun handleFullscreenButton(videoView: BaseVideoView) {
        videoView.findViewById<ImageView>(R.id.iv_full_screen).apply {
            setImageResource(R.drawable.ic_collapse_video)
            setOnClickListener {
                isSessionClosed = true
                val eventEmitter = videoView.eventEmitter
                eventEmitter.emit("exitFullScreen")
            }
        }
    }

    /**
     * Registers every playback listener on the given view's emitter. A null view registers
     * nothing. The try block only catches failures during registration; if one registration
     * throws, the later listeners are not added.
     */
    private fun handlePlayerEventsByEventEmitter(
        isLiveVideo: Boolean,
        brightcoveVideoView: BaseVideoView?,
        fullscreenMedia: FullscreenMedia,
    ) {
        try {
            val eventEmitter = brightcoveVideoView?.eventEmitter
            // Starts a session as soon as the player is ready but leaves isNewSession set, so the
            // first play still sends its play and progress events.
            eventEmitter?.on("readyToPlay") {
                if (isNewSession) {
                    scope.launch {
                        if (!isSessionStart) {
                            isSessionStart = true
                            trackMediaEvent(fullscreenMedia, brightcoveVideoView, MediaEventType.SESSION_START_EVENT)
                        }
                    }
                }
            }

            // The view is made visible before the ad check, because initVideoAds can leave it
            // invisible.
            eventEmitter?.on("play") {
                brightcoveVideoView?.visibility = View.VISIBLE
                if (isAdsRunning) {
                    return@on
                }

                // Both this launch and the readyToPlay launch check isSessionStart on the main
                // thread, so only one session-start event is sent even when both fire.
                if (isNewSession) {
                    isNewSession = false
                    scope.launch {
                        if (!isSessionStart) {
                            isSessionStart = true
                            trackMediaEvent(fullscreenMedia, brightcoveVideoView, MediaEventType.SESSION_START_EVENT)
                        }
                    }
                    scope.launch {
                        isMediaPlaying = true
                        trackMediaEvent(fullscreenMedia, brightcoveVideoView, MediaEventType.MEDIA_PLAY_EVENT)
                    }
                    scope.launch {
                        trackMediaEvent(fullscreenMedia, brightcoveVideoView, MediaEventType.MEDIA_PROGRESS_EVENT)
                    }
                } else {
                    if (isReadyToPlay) {
                        isReadyToPlay = false
                        scope.launch {
                            isMediaPlaying = true
                            trackMediaEvent(fullscreenMedia, brightcoveVideoView, MediaEventType.MEDIA_PLAY_EVENT)
                        }
                        scope.launch {
                            trackMediaEvent(fullscreenMedia, brightcoveVideoView, MediaEventType.MEDIA_PROGRESS_EVENT)
                        }
                    }
                }

            }
            // Every pause stops progress tracking until the next tracked play sets isMediaPlaying
            // again.
            eventEmitter?.on("pause") {
                scope.launch {
                    isMediaPlaying = false
                    trackMediaEvent(fullscreenMedia, brightcoveVideoView, MediaEventType.SESSION_PAUSE_EVENT)
                }
            }
            // The flag is read when the coroutine runs, so a pause handled before then suppresses
            // this progress event.
            eventEmitter?.on("progress") {
                scope.launch {
                    if (isMediaPlaying) {
                        trackMediaEvent(fullscreenMedia, brightcoveVideoView, MediaEventType.MEDIA_PROGRESS_EVENT)
                    }
                }
            }

            eventEmitter?.on("stop") {
                scope.launch {
                    trackMediaEvent(fullscreenMedia, brightcoveVideoView, MediaEventType.SESSION_END_EVENT)
                }
            }

            // Resets the session flags so the next play opens a new session, restores the play
            // label, and rewinds to the start while paused.
            eventEmitter?.on("completed") {
                isNewSession = true
                isSessionStart = false
                isReadyToPlay = true
                scope.launch {
                    trackMediaEvent(fullscreenMedia, brightcoveVideoView, MediaEventType.SESSION_END_EVENT)
                }
                // Reads the activity's own player view, which onCreate set to binding.videoView,
                // the same view the next block rewinds.
                this@FullscreenVideoActivity.brightcoveVideoView.findViewById<Button>(R.id.play).text =
                    getString(R.string.brightcove_controls_play)
                with(binding.videoView) {
                    seekTo(0)
                    pause()
                }
            }

            // onBackPressed runs first and sets the result before the full-screen state is
            // checked. The close event is sent only when the view still reports full screen.
            eventEmitter?.on("exitFullScreen") {
                onBackPressed()
                if (this@FullscreenVideoActivity.brightcoveVideoView.isFullScreen) {
                    scope.launch {
                        trackMediaEvent(fullscreenMedia, brightcoveVideoView, MediaEventType.MEDIA_CLOSE_EVENT)
                    }
                }
            }
            // Each skip sends a pause event, then resumes after 1000 ms. The resulting play is
            // tracked only while isReadyToPlay is still true.
            eventEmitter?.on("fastForward") {
                brightcoveVideoView?.eventEmitter?.emit("pause")
                // Resume playback once the skip has settled
                brightcoveVideoView?.postDelayed({
                    eventEmitter.emit("play")
                }, 1000)
            }
            // Same pause-then-resume sequence as fastForward.
            eventEmitter?.on("rewind") {
                brightcoveVideoView?.eventEmitter?.emit("pause")
                brightcoveVideoView?.postDelayed({
                    eventEmitter.emit("play")
                }, 1000)
            }
            // Dragging pauses playback, and releasing emits play, so a seek shows up as a pause
            // followed by a play.
            eventEmitter?.on("seekbarDraggingStart") {
                eventEmitter.emit("pause")
            }
            eventEmitter?.on("seekbarDraggingStop") {
                eventEmitter.emit("play")
            }
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    /**
     * Sends nothing when the view is null; otherwise builds the event from the current position
     * and passes it to the analytics manager.
     */
    private fun trackMediaEvent(
        fullscreenMedia: FullscreenMedia,
        videoView: BaseVideoView?,
        type: MediaEventType,
    ) {
        videoView ?: return
        analyticsManager.trackMediaEvent(getMediaEvent(fullscreenMedia, videoView, type))
    }

    /**
     * A tap does nothing when the media has no share URL.
     */
    private fun handleShareButton(
        fullscreenMedia: FullscreenMedia,
        brightcoveVideoView: BaseVideoView,
    ) {
        brightcoveVideoView.findViewById<ImageView>(R.id.iv_share).apply {
            setOnClickListener {
                fullscreenMedia.shareUrl?.let {
                    startActivity(
                        ShareUtils.createShareIntent(
                            this@FullscreenVideoActivity,
                            it,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Loads the video by one of two routes: a direct source URL when videoId or accountId is
     * missing or empty, otherwise a catalog lookup. When both the IDs and sourceUrl are missing,
     * no video is added.
     */
    private fun initVideo(
        brightcoveVideoView: BrightcoveExoPlayerVideoView,
        fullscreenMedia: FullscreenMedia,
    ) {
        fullscreenMedia.scheduleAds.isOutOfSchedule(fullscreenMedia.noads)

        if (fullscreenMedia.videoId.isNullOrEmpty() || fullscreenMedia.accountId.isNullOrEmpty()) {
            val sourceUrl = fullscreenMedia.sourceUrl
            if (sourceUrl.isNullOrEmpty().not()) {
                // The delivery type is derived from the URL before the Video is created from it.
                val deliveryType = UrlUtils.getDeliveryType(sourceUrl)
                val video = Video.createVideo(sourceUrl, deliveryType)
                setupVideo(brightcoveVideoView, fullscreenMedia, video)
                // Set after setupVideo, through the base player view.
                baseVideoView.analytics.account = "BRIGHTCOVE_ACCOUNT_ID"
            }
        } else {
            // The catalog helper may return null, in which case no lookup is made. Exceptions are
            // printed and the screen stays without a video.
            runCatching {
                brightcoveVideoView.catalog(fullscreenMedia.accountId, fullscreenMedia.player)?.findVideoByID(
                    fullscreenMedia.videoId,
                    object : VideoListener() {
                        // Errors go only to the base listener; no video is set.
                        override fun onError(errors: MutableList<CatalogError>) {
                            super.onError(errors)
                        }

                        // A null video is ignored, and only a found video reaches setupVideo.
                        override fun onVideo(video: Video?) {
                            video?.let {
                                setupVideo(
                                    brightcoveVideoView,
                                    fullscreenMedia,
                                    video,
                                )
                            }
                        }
                    },
                )
            }.onFailure { it.printStackTrace() }
        }

    }

    /**
     * Sets up IMA only for article media when isOutOfSchedule returns true. The player view is
     * then hidden until play, adStarted or didFailToPlayAd makes it visible.
     */
    internal fun initVideoAds(fullscreenMedia: FullscreenMedia) {
        val isOutOfSchedule = fullscreenMedia.scheduleAds.isOutOfSchedule(fullscreenMedia.noads)
        if (fullscreenMedia.isArticle && isOutOfSchedule) {
            setupGoogleIMA(fullscreenMedia)
            brightcoveVideoView.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Copies the media with the current position in milliseconds and the playing state, stores it
     * in the launching Intent, and marks the result OK. Example: paused at 42000 ms gives
     * currentPosition 42000 and isPlaying false, which setupVideo seeks to on the next entry. A
     * null media sets no result.
     */
    private fun setData() {
        fullscreenMedia?.let {
            val position = brightcoveVideoView.currentPosition
            val isPlaying = brightcoveVideoView.isPlaying || seeking
            val videoData = it.copy(currentPosition = position, isPlaying = isPlaying)
            intent.putExtra(DATA_FROM_FULL_SCREEN, videoData)
            setResult(Activity.RESULT_OK, intent)
        }
    }

    /**
     * Runs at setup and again on every configurationChanged event. setOnClickListener replaces
     * earlier listeners, so rebinding the share, collapse and close handlers does not stack them,
     * and enterFullScreen is emitted each time.
     */
    private fun setupClickEvent(
        fullscreenMedia: FullscreenMedia,
        brightcoveVideoView: BaseVideoView,
    ) {
        handleShareButton(fullscreenMedia, brightcoveVideoView)
        handleFullscreenButton(brightcoveVideoView)
        val eventEmitter = binding.videoView.eventEmitter
        eventEmitter.emit("enterFullScreen")
        if (!playerEventsRegistered) {
            playerEventsRegistered = true
            handlePlayerEventsByEventEmitter(
                fullscreenMedia.isLiveVideo,
                this.brightcoveVideoView,
                fullscreenMedia,
            )
        }
        // The close button is visible only while the media controls are shown.
        binding.closeButton.setOnClickListener {
            isSessionClosed = true
            eventEmitter.emit("exitFullScreen")
        }

    }

    /**
     * Does nothing unless canShowGoogleAdsVideo allows ads. Otherwise it builds the IMA component
     * with ad rules on the player's emitter and answers each adsRequestForVideo event with a
     * single request for the URL from getAdUrl.
     */
    private fun setupGoogleIMA(fullscreenMedia: FullscreenMedia) {
        if (canShowGoogleAdsVideo(this)) {
            val sdkFactory = ImaSdkFactory.getInstance()
            val sdkSettings = sdkFactory.createImaSdkSettings()
            val videoDisplaySettings = ImaSdkFactory.getInstance().createAdsRenderingSettings()
            videoDisplaySettings.setEnablePreloading(true)
            googleIMAComponent = GoogleIMAComponent.Builder(brightcoveVideoView, brightcoveVideoView.eventEmitter)
                .setUseAdRules(true)
                .setImaSdkSettings(sdkSettings).build()

            brightcoveVideoView.eventEmitter.on("adsRequestForVideo") { event ->
                try {
                    // isAdsRunning is set just before the request is answered, so play events are
                    // ignored from this point. It is cleared if building the request throws, or
                    // later by the ad events in setupVideo.
                    val adsRequest = sdkFactory.createAdsRequest()
                    val adUrl = getAdUrl(fullscreenMedia)

                    // The request is answered only when an ad URL was built and the IMA
                    // component's videoAdPlayer is non-null.
                    if (adUrl != null) {
                        adsRequest.setAdTagUrl(adUrl)
                        val list = arrayListOf(adsRequest)
                        if (googleIMAComponent?.videoAdPlayer != null) {
                            // The request list goes into the event's properties before respond
                            // hands the event back to the emitter.
                            val props = event.properties
                            props["adsRequests"] = list
                            isAdsRunning = true
                            brightcoveVideoView.eventEmitter.respond(event)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    isAdsRunning = false
                }
            }
        }
    }

    /**
     * Chooses the live or the detail controller layout and ties the close button's visibility to
     * the controls. It then wires the buttons and listeners. The activity's brightcoveVideoView
     * must already be assigned, which onCreate does before calling this.
     */
    internal fun setupMediaController(
        fullscreenMedia: FullscreenMedia,
        brightcoveVideoView: BaseVideoView,
    ) {
        val layoutResId = if (fullscreenMedia.isLiveVideo) R.layout.media_controller_live
        else R.layout.media_controller_detail
        val brightcoveMediaController =
            BrightcoveMediaController(brightcoveVideoView, layoutResId)
        brightcoveMediaController.addListener("didShowMediaControls") {
            binding.closeButton.setVisibility(View.VISIBLE)
        }
        brightcoveMediaController.addListener("didHideMediaControls") {
            binding.closeButton.setVisibility(View.GONE)

        }
        this.brightcoveVideoView.setMediaController(brightcoveMediaController)
        setupClickEvent(fullscreenMedia, brightcoveVideoView)
        // Every configurationChanged event runs setupClickEvent again, which re-emits
        // enterFullScreen. The player listeners are registered only once.
        this.brightcoveVideoView.eventEmitter.on("configurationChanged") {
            setupClickEvent(
                fullscreenMedia,
                brightcoveVideoView,
            )
        }
    }

    /**
     * Nothing is loaded when the media is null.
     */
    private fun setupUi() {
        fullscreenMedia?.let { initVideo(binding.videoView, it) }
    }

    /**
     * Adds the video and seeks to the position, in milliseconds, that the caller passed in.
     * Autoplay is registered only when the media was playing. Each call adds another set of ad
     * listeners.
     */
    private fun setupVideo(
        brightcoveVideoView: BrightcoveExoPlayerVideoView,
        fullscreenMedia: FullscreenMedia,
        video: Video,
    ) {
        // Called before the video is added to the view.
        suppressVideoStillEvent(brightcoveVideoView)
        this.brightcoveVideoView.add(video)
        this.brightcoveVideoView.seekTo(fullscreenMedia.currentPosition.toLong())

        // Playback starts automatically only when the media was playing before it was handed to
        // this screen. Live videos jump to the live edge before starting. The ad listeners are
        // always registered.
        if (fullscreenMedia.isPlaying) {
            brightcoveVideoView.eventEmitter.on("didSetVideo") {
                if (fullscreenMedia.isLiveVideo) {
                    this@FullscreenVideoActivity.brightcoveVideoView.seekToLive()
                    this@FullscreenVideoActivity.brightcoveVideoView.start()
                } else {
                    this@FullscreenVideoActivity.brightcoveVideoView.start()
                }
            }
        }
        // The view may be invisible after initVideoAds, so an ad start makes it visible again.
        brightcoveVideoView.eventEmitter.on("adStarted") {
            brightcoveVideoView.visibility = View.VISIBLE
            isAdsRunning = true
        }
        brightcoveVideoView.eventEmitter.on("didFailToPlayAd") {
            brightcoveVideoView.visibility = View.VISIBLE
            isAdsRunning = false
        }
        brightcoveVideoView.eventEmitter.on("adCompleted") {
            isAdsRunning = false
        }
        brightcoveVideoView.eventEmitter.on("adBreakCompleted") {
            isAdsRunning = false
        }
    }

    /**
     * Hands Dagger the injector filled in during onCreate.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * setData runs before super.onBackPressed, so the result is in place before the activity
     * finishes. The tracking coroutine is dispatched on Main and runs after this method returns.
     * When mediaId is null, null is passed to trackVideoEvent instead of an event.
     */
    override fun onBackPressed() {
        setData()
        scope.launch {
            analyticsManager.trackVideoEvent(
                fullscreenMedia?.mediaId?.let {
                    VideoEndEvent(
                        mediaId = it,
                        title = fullscreenMedia?.title ?: "",
                        videoUrl = fullscreenMedia?.shareUrl ?: "",
                        publishedDate = fullscreenMedia?.publishedDate.toString(),
                        duration = fullscreenMedia?.duration!!,
                        type = VideoType.EMBEDDED_VIDEO,
                        userData = null,
                        analyticsToolsData = AnalyticsToolsData(lotameId = null, threeSixtyUidId = null),
                        embededCode = "BRIGHTCOVE_ACCOUNT_ID",
                        masterReferenceId = fullscreenMedia?.accountId,
                        currentPosition = (baseVideoView?.currentPosition ?: 0) / 1000,
                        isFromArticle = isFromArticleDetails
                    )
                },
            )
        }
        // Calls the default back handling after the result is set and the video-end tracking has
        // been launched.
        super.onBackPressed()
    }

    /**
     * After the system applies the change, asks the controller to hide its controls in the new
     * layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        brightcoveVideoView?.brightcoveMediaController?.eventEmitter?.emit("hideMediaControls")
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        fullscreenMedia = intent.getParcelableExtra(EXTRA_FULLSCREEN_MEDIA)
        isWatchLanding = intent.getBooleanExtra(IS_WATCH_LANDING, false)
        isFromArticleDetails = intent.getBooleanExtra(IS_FROM_ARTICLE_DETAILS, false)
        AppLogger.debug("onCreate of FullScreenVideoActivity $fullscreenMedia")
        binding = FullscreenVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A non-blank embed script selects the WebView branch, and the player view stays gone.
        if (fullscreenMedia?.heroEmbedScript.isNullOrBlank().not()) {
            AndroidInjection.inject(this)
            super.onCreate(savedInstanceState)
            binding.apply {
                contentWebView.visibility = View.VISIBLE
                closeWebviewButton.visibility = View.VISIBLE
                videoView.visibility = View.GONE
            }

            // Installed before the settings are applied and the content is loaded.
            val customWebChromeClient = CustomWebChromeClient(this@FullscreenVideoActivity, this)
            binding.contentWebView.webChromeClient = customWebChromeClient
            WebViewHelper.configureWebView(binding.contentWebView)
            // Scripts, DOM storage and playback without a user gesture are enabled so the embedded
            // player can run and start inside the page.
            binding.contentWebView.settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                domStorageEnabled = true
                databaseEnabled = true
                useWideViewPort = true
                mediaPlaybackRequiresUserGesture = false
                cacheMode = WebSettings.LOAD_DEFAULT
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            }
            fullscreenMedia?.heroEmbedScript?.let { displayEmbed(it) }
        } else {
            AndroidInjection.inject(this)
            binding.apply {
                contentWebView.visibility = View.GONE
                closeWebviewButton.visibility = View.GONE
                videoView.visibility = View.VISIBLE
            }
            // Assigned before super.onCreate and before anything reads this.brightcoveVideoView.
            brightcoveVideoView = binding.videoView
            // Taken only for watch-landing media not opened from an article. If mediaId is null on
            // this path, neither the controller nor ads are set up.
            if (isWatchLanding && !isFromArticleDetails) {
                fullscreenMedia?.mediaId?.let {
                    // The page analytics request runs off the main thread. The
                    // runOnUiThread block is only posted, so it runs after onCreate returns. On
                    // this path the media controller and ads are set up after super.onCreate and
                    // setupUi, not before them as in the else branch.
                    scope.launch {
                        // Each launch gets its own four-thread pool, which invokeOnCompletion
                        // shuts down once the job ends.
                        val executorService = Executors.newFixedThreadPool(4)
                        val dispatcher = executorService.asCoroutineDispatcher()
                        launch(dispatcher) {
                            // Stores the page analytics result so later events can prefer its
                            // omniture values.
                            sectionMedia = analyticsManager.trackLiveLanding("/livestreams", it, "today")
                            runOnUiThread {
                                fullscreenMedia?.let { media ->
                                    setupMediaController(media, brightcoveVideoView)
                                    initVideoAds(media)
                                }
                            }
                        }.invokeOnCompletion { executorService.shutdown() }
                    }
                }
            } else {
                // Without a page analytics call, the controller and ads are set up right away,
                // before super.onCreate.
                fullscreenMedia?.let {
                    setupMediaController(it, brightcoveVideoView)
                    initVideoAds(it)
                }
            }
            super.onCreate(savedInstanceState)
            // Cached only after super.onCreate on the video path.
            this.eventEmitter = brightcoveVideoView.eventEmitter
            setupUi()
        }
        // Runs on both branches, after injection has filled ttsPlayerManager.
        ttsPlayerManager.pause()
    }

    /**
     * The extra keys are shared by startIntent and onCreate. DATA_FROM_FULL_SCREEN is public so
     * the caller can read the returned media from the result.
     */
    companion object {
        private const val EXTRA_FULLSCREEN_MEDIA = "EXTRA_FULLSCREEN_MEDIA"
        private const val IS_WATCH_LANDING = "IS_WATCH_LANDING"
        private const val IS_FROM_ARTICLE_DETAILS = "IS_FROM_ARTICLE_DETAILS"
        const val DATA_FROM_FULL_SCREEN = "DATA_FROM_FULL_SCREEN"
        /**
         * With the default flags, onCreate takes the direct path: the controller and ads are set
         * up at once and no page analytics are fetched.
         */
        fun startIntent(
            context: Context,
            fullscreenMedia: FullscreenMedia,
            isWatchLanding: Boolean = false,
            isFromArticleDetails: Boolean = false,
        ) =
            Intent(context, FullscreenVideoActivity::class.java).apply {
                // Sets the class loader on the extras so the FullscreenMedia parcelable can be
                // read back from them.
                setExtrasClassLoader(FullscreenMedia::class.java.classLoader)
                putExtra(EXTRA_FULLSCREEN_MEDIA, fullscreenMedia)
                putExtra(IS_WATCH_LANDING, isWatchLanding)
                putExtra(IS_FROM_ARTICLE_DETAILS, isFromArticleDetails)
            }
    }
}
