/*
 * Forwards video playback to a SensicAgent measurement agent. A prepare event rebuilds
 * customParams from the matching gfk entry of the page or article analytics. A play event then
 * starts an on-demand or live stream with those params, and stop, end and seek-stop events stop
 * it. isPlayed makes play act only when no stream is running, and makes the stop paths act only
 * when one is. currPosition is fed by media progress and video events and read back through the
 * agent's position callback, while volume changes from the settings observer go straight to the
 * agent.
 */
package com.galledex.analytics.impl

import android.content.Context
import android.os.Handler
import android.provider.Settings
import com.valnedor.mobilesso.MobileSsoManager
import com.galledex.analytics.AnalyticsManager
import com.galledex.analytics.domain.analytics.VideoEndEvent
import com.galledex.analytics.domain.analytics.VideoEvent
import com.galledex.analytics.domain.analytics.VideoPlayEvent
import com.galledex.analytics.domain.analytics.VideoPrepareEvent
import com.galledex.analytics.domain.analytics.VideoStopEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.analytics.gfk.SettingsContentObserver
import com.galledex.content.model.analytics.ArticleAnalyticsResponse
import com.galledex.content.model.analytics.MediaEvent
import com.galledex.content.model.analytics.MediaProgressEvent
import com.galledex.content.model.analytics.PageAnalyticsResponse
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import streaming.SensicAgent
import streaming.StreamPositionCallback
import app.util4.AndroidUtils

class GFK2Tracker(private val context: Context) : AnalyticsManager(), SettingsContentObserver.OnAudioStreamChangedListener {

    /**
     * Set false by prepare and true by play; a second play before any stop, end or seek-stop is
     * ignored.
     */
    private var isPlayed: Boolean = false
    private val LANGUAGE = "en"
    /**
     * Scaled by 1000 wherever it reaches the agent, so a value of 30 is reported as 30000.
     */
    private var currPosition = 0

    private val MEDIA_ID = "tdyAndroid"

    private val SHORT_CLIP = "ShortClip"
    private val LIVE_STREAM = "LiveStream"
    private val NA = "null"

    /**
     * Filled by trackPrepareVideo and passed to the agent on play; its "videoUrl" entry is how a
     * play event tells whether the prepared params belong to its video.
     */
    var customParams: HashMap<String, Any> = HashMap(17)

    // Reports the current playback position in milliseconds
    private val streamPositionCallback: StreamPositionCallback = StreamPositionCallback {
        currPosition * 1000
    }

    private val scope = CoroutineScope(Dispatchers.IO + Job())
    /**
     * Nullable, so every agent call uses a safe call; it is replaced after each release.
     */
    private var agent: SensicAgent? =
        SensicAgent("https://sg-config.sensic.net/s2s-android.json", MEDIA_ID, streamPositionCallback, context)
    private var settingsContentObserver: SettingsContentObserver =
        SettingsContentObserver(context, Handler(), this@GFK2Tracker)

    init {
        // register settings change observer to get volume
        context.contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI, true,
            settingsContentObserver
        )
    }

    /**
     * The pattern is applied in UTC with a US locale, so the Z suffix always reads +0000; the
     * result is the live stream's start time.
     */
    private fun getCurrentDateZone(format: String = "yyyy-MM-dd'T'HH:mm:ssZ"): String {
        val df: DateFormat = SimpleDateFormat(format, Locale.US)
        df.timeZone = TimeZone.getTimeZone("UTC")
        return df.format(Date())
    }

    /**
     * The first gfk entry whose cpMap has "cp2" equal to contentId wins. A null analytics
     * response, no match, or a match with a null cpMap all give an empty map.
     */
    private fun getCustomParameters(
        contentId: String, isFromArticle: Boolean, pageAnalytics: PageAnalyticsResponse?,
        articleAnalytics: ArticleAnalyticsResponse?
    ): HashMap<String, String> {
        if (isFromArticle) {
            val articleGFK = articleAnalytics?.gfk?.find { it.cpMap?.get("cp2") == contentId }
            if (articleGFK != null) {
                return articleGFK.cpMap ?: hashMapOf()

            } else {
                return hashMapOf()
            }
        } else {
            val pageGFK = pageAnalytics?.gfk?.find { it.cpMap?.get("cp2") == contentId }
            if (pageGFK != null) {
                return pageGFK.cpMap ?: hashMapOf()
            } else {
                return hashMapOf()
            }
        }
    }

    private fun initialiseAgent() {
        // The agent is built on the calling thread, so it is in place before the next event.
        agent = SensicAgent("https://sg-config.sensic.net/s2s-android.json", MEDIA_ID, streamPositionCallback, context)
    }

    /**
     * Only progress events are used, to keep currPosition current between video events; the other
     * arguments are not read.
     */
    override fun trackMediaEvent(
        event: MediaEvent?, articleAnalytics: ArticleAnalyticsResponse?,
        pageAnalytics: PageAnalyticsResponse?,
        previousPageAnalytics: PageAnalyticsResponse?, mcMobileSSO: MobileSsoManager,
        mutableMap: MutableMap<String, Any>
    ) {
        when (event) {
            is MediaProgressEvent -> {
                // A null position leaves the previous value.
                currPosition = event.currentPosition ?: return
            }
        }
    }

    override fun trackVideoEvent(
        event: VideoEvent?, pageAnalytics: PageAnalyticsResponse?,
        previousPageAnalytics: PageAnalyticsResponse?,
        articleAnalytics: ArticleAnalyticsResponse?, previousPage: String
    ) {
        // A null event or any other subtype falls through and does nothing.
        when (event) {
            is VideoPrepareEvent -> {
                trackPrepareVideo(event, pageAnalytics, previousPageAnalytics, articleAnalytics, previousPage)
            }
            is VideoPlayEvent -> {
                trackPlayVideo(event, pageAnalytics, previousPageAnalytics, articleAnalytics, previousPage)

            }
            is VideoStopEvent -> {
                trackStopVideo(event)
            }
            is VideoEndEvent -> {
                //after video has ended
                trackEndVideo(event)
            }
        }

    }

    /**
     * These three types are measured as on-demand short clips; every other type is treated as a
     * live stream.
     */
    private fun isEmbeddedVideo(event: VideoEvent) = (event.type == VideoType.EMBEDDED_VIDEO
            || event.type == VideoType.CA_PROGRAM_CLIP || event.type == VideoType.CA_PROGRAM_EPISODE)

    /**
     * Embedded videos are sought to the last position, for example 45 becomes 45000, instead of
     * being stopped. Both branches then release the agent and build a new one.
     */
    private fun stopAgent(event: VideoEvent) {
        if(isEmbeddedVideo(event)) {
            agent?.seekTo((currPosition * 1000).toLong())
        } else {
            agent?.stop()
        }

        // release and initialise agent again
        agent?.release()
        initialiseAgent()
    }

    //////////////// VIDEO EVENT TRACKERS //////////////////

    private fun trackPlayVideo(
        event: VideoEvent, currentPageAnalytics: PageAnalyticsResponse?,
        pageAnalytics: PageAnalyticsResponse?, articleAnalytics: ArticleAnalyticsResponse?,
        previousPage: String?
    ) {
        // verify if we tracked the video
        if (!isPlayed) {
            // to satisfy sequence of prepareVideoEvent first
            if ((customParams.isEmpty() or (customParams.containsKey("videoUrl") && customParams["videoUrl"] != event.videoUrl)))
                // Prepare runs again when nothing is prepared or the stored URL differs from this
                // event's. For example, params prepared for URL "a" and a play event for URL "b"
                // gives fresh params.
                trackPrepareVideo(event, currentPageAnalytics, pageAnalytics, articleAnalytics, previousPage)

            isPlayed = true
            // Taken before the stream starts, so the position callback reports the event's
            // position from the first query.
            currPosition = event.currentPosition

            // Live streams get the current UTC time as start and 0 as the third argument;
            // on-demand streams get only the URL and params.
            if (event.type == VideoType.EMBEDDED_VIDEO || event.type == VideoType.CA_PROGRAM_CLIP || event.type == VideoType.CA_PROGRAM_EPISODE) {
                agent?.playStreamOnDemand(SHORT_CLIP, event.videoUrl, customParams)
            } else {
                agent?.playStreamLive(LIVE_STREAM, getCurrentDateZone(), 0, event.videoUrl, customParams)
            }
        }
    }

    private fun trackPrepareVideo(
        event: VideoEvent, currentPageAnalytics: PageAnalyticsResponse?,
        pageAnalytics: PageAnalyticsResponse?, articleAnalytics: ArticleAnalyticsResponse?,
        previousPage: String?
    ) {
        // Cleared so that the following play event starts a stream even if the previous one was
        // never stopped.
        isPlayed = false
        val isEmbedded = isEmbeddedVideo(event)

        // Cleared first so that keys from the previous video's gfk map do not carry over.
        customParams.clear()
        // The analytics used here is trackPrepareVideo's third argument, which trackVideoEvent
        // fills from its previousPageAnalytics.
        getCustomParameters(event.mediaId.toString(), event.isFromArticle, pageAnalytics, articleAnalytics).forEach {
            customParams[it.key] = it.value
        }

        // These fixed keys are written after the gfk entries, so they overwrite any same-named
        // keys from that map.
        customParams["cp21"] = AndroidUtils.getDeviceDescription(context)
        customParams["videoUrl"] = event.videoUrl.toString()
        customParams["cliptype"] = if (isEmbedded) "ShortClip" else "LiveStream"
        // Formatted with Android's DateFormat in the device's default time zone, unlike the UTC
        // live start time.
        customParams["airdate"] = android.text.format.DateFormat.format("MMM dd, yyyy h:mm aa", Date()).toString()
    }

    /**
     * Only acts after a play; it goes through stopAgent, which seeks or stops depending on the
     * type and then replaces the agent.
     */
    private fun trackEndVideo(event: VideoEvent) {
        if (isPlayed) {
            isPlayed = false
            currPosition = event.currentPosition
            stopAgent(event)
        }
    }
    /**
     * Unlike end and seek-stop, this path keeps the same agent, so a later play reuses it.
     */
    private fun trackStopVideo (event: VideoEvent){
        if (isPlayed) {
            isPlayed = false
            currPosition = event.currentPosition
            agent?.stop()
        }
    }

    /**
     * Public and outside the trackVideoEvent dispatch; it always stops rather than seeks, whatever
     * the video type.
     */
    fun trackSeekStopVideo (videoEvent: VideoEvent){
        if (isPlayed) {
            isPlayed = false
            currPosition = videoEvent.currentPosition
            agent?.stop()
            // As on the end path, a new agent is created after release.
            agent?.release()
            initialiseAgent()
        }
    }

    /**
     * The volume is sent as its decimal string, so 7 becomes "7".
     */
    override fun onAudioStreamVolumeChanged(volume: Int) {
        agent?.setVolume("$volume")
    }
}
