/*
 * Reports video content and ad playback to comScore streaming analytics. Construction configures
 * the publisher client, starts Analytics and creates the one StreamingAnalytics instance every
 * later call uses. trackVideoEvent and trackVideoAd route events by type. Prepare events look up
 * title, duration and id, build metadata and open a playback session. Play, stop and end map to
 * notifyPlay, notifyPause and notifyEnd, and content metadata is kept in builder from prepare
 * until play.
 */
package com.galledex.analytics.impl

import android.content.Context
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.comscore.streaming.AdvertisementMetadata
import com.comscore.streaming.ContentMetadata
import com.comscore.streaming.StreamingAnalytics
import com.galledex.analytics.AnalyticsManager
import com.galledex.analytics.domain.analytics.VideoCloseEvent
import com.galledex.analytics.domain.analytics.VideoEndEvent
import com.galledex.analytics.domain.analytics.VideoEvent
import com.galledex.analytics.domain.analytics.VideoPlayEvent
import com.galledex.analytics.domain.analytics.VideoPrepareEvent
import com.galledex.analytics.domain.analytics.VideoStopEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.analytics.ArticleAnalyticsResponse
import com.galledex.content.model.analytics.PageAnalyticsResponse
import java.util.concurrent.TimeUnit
import app.util4.AnalyticsMediaLookup

/**
 * Tracker by ComScore.
 */
class ComScoreTracker(context: Context) : AnalyticsManager() {

    /* Internal Variables */
    private var builder: ContentMetadata.Builder? = null

    /**
     * Fixed strings written into every metadata built by getVideoMetadata; UNKNOWN_STR fills
     * fields that have no source value.
     */
    private val COMSCORE_APP_NAME = "daybreak-android"
    private val COMSCORE_MEDIA_PLAYER_NAME = "BrightCove"
    private val PUBLISHER_BRAND_NAME = "Northwind Group"
    private val CONTENT_GENRE = "News"
    private val UNKNOWN_STR = "*null"
    private val LIVE_STREAM_TITLE = "Live Stream"
    private val PARAM_C3_STAGE = "Daybreak Dev"
    private val PARAM_C3_PROD = "Daybreak"

    private var streamingAnalytics: StreamingAnalytics

    /**
     * The client and validation mode are configured before Analytics.start. The streaming tag gets
     * its project id, player name and version here, before any event reaches it, and nothing else
     * sets them.
     */
    init {
        val config = PublisherConfiguration.Builder().publisherId("YOUR_COMSCORE_PUBLISHER_ID").build()

        // Add the configuration
        Analytics.getConfiguration().addClient(config)

        // Enable Implementation Validation Mode
        Analytics.getConfiguration().enableImplementationValidationMode()

        // Start the analytics session
        Analytics.start(context)

        // INITIALIZE THE STREAMING TAG
        streamingAnalytics = StreamingAnalytics()

        streamingAnalytics.setProjectId("YOUR_COMSCORE_PUBLISHER_ID")
        streamingAnalytics.setMediaPlayerName(COMSCORE_MEDIA_PLAYER_NAME)
        streamingAnalytics.setMediaPlayerVersion("8.4.1")
    }

    private fun getVideoMetadata(title: String, videoEvent: VideoEvent, mediaType: Int, mediaTitle: String?, mediaDuration: String?, mediaId: String?): ContentMetadata.Builder {
        // Length is in milliseconds and is 0 when the title is empty or contains "Live Stream" in
        // any case. Otherwise the looked-up duration is parsed as whole seconds, falling back to
        // videoEvent.duration when it is null or not an integer, then multiplied by 1000. For
        // example, "90" gives 90000, while "1.5" fails toIntOrNull and uses the event's duration.
        val mediaDurationMs = if (title.isEmpty() || title.contains(LIVE_STREAM_TITLE, true))
            0
        else ((
            mediaDuration?.toIntOrNull() ?: videoEvent.duration) * 1000
        )
        // The looked-up title and id take precedence over the event's own values, and every other
        // field is a constant. The builder is returned unbuilt, so ads can wrap it and content can
        // keep it.
        val builderContent =
            ContentMetadata.Builder()
                .mediaType(mediaType)
                .uniqueId(mediaId ?: videoEvent.mediaId.toString())
                .length(mediaDurationMs.toLong())
                .dictionaryClassificationC3(PARAM_C3_PROD)
                .dictionaryClassificationC4(UNKNOWN_STR)
                .dictionaryClassificationC6(UNKNOWN_STR)
                .programTitle(mediaTitle ?: videoEvent.title)
                .genreName(CONTENT_GENRE)
                .episodeTitle(UNKNOWN_STR)
                .episodeNumber(UNKNOWN_STR)
                .episodeSeasonNumber(UNKNOWN_STR)
                .stationTitle(PUBLISHER_BRAND_NAME)
                .networkAffiliate(COMSCORE_APP_NAME)
                .publisherName(PUBLISHER_BRAND_NAME)
                .dictionaryClassificationC6(UNKNOWN_STR)
                .classifyAsCompleteEpisode(true)
        return builderContent
    }

    private fun trackAdPlayVideo() {
        streamingAnalytics.notifyPlay()
    }

    private fun trackAdPrepareVideo(videoEvent: VideoEvent, pageAnalyticsResponse: PageAnalyticsResponse?, latestPageAnalyticsResponse: PageAnalyticsResponse?, latestArticleAnalyticsResponse: ArticleAnalyticsResponse?, latestEmbedDetectedVideoAnalyticsResponseJson: String) {
        // Ads always use type 211, whatever their duration or VideoType.
        val mediaType = 211

        // Each lookup gets the same sources and the event's mediaId and may return null.
        // getVideoMetadata then falls back to the event's value.
        val mediaTitle = AnalyticsMediaLookup.findMediaTitle(latestEmbedDetectedVideoAnalyticsResponseJson, pageAnalyticsResponse, latestPageAnalyticsResponse, latestArticleAnalyticsResponse, videoEvent.mediaId)
        val mediaDuration = AnalyticsMediaLookup.findMediaDuration(latestEmbedDetectedVideoAnalyticsResponseJson, pageAnalyticsResponse, latestPageAnalyticsResponse, latestArticleAnalyticsResponse, videoEvent.mediaId)
        val mediaId = AnalyticsMediaLookup.findMediaId(latestEmbedDetectedVideoAnalyticsResponseJson, pageAnalyticsResponse, latestPageAnalyticsResponse, latestArticleAnalyticsResponse, videoEvent.mediaId)

        val builderContent = getVideoMetadata(videoEvent.title, videoEvent, mediaType, mediaTitle, mediaDuration, mediaId)
        // The content metadata goes into the ad as related content rather than into builder. A
        // later content play therefore still applies the metadata from the last trackPrepareVideo.
        val advertisementMetadata =
            AdvertisementMetadata.Builder()
                .mediaType(mediaType)
                .relatedContentMetadata(builderContent.build())
                .build()

        streamingAnalytics.setMetadata(advertisementMetadata)
        streamingAnalytics.createPlaybackSession()
    }

    private fun trackEndVideo() {
        streamingAnalytics.notifyEnd()
    }

    private fun trackPlayVideo() {
        // Only trackPrepareVideo sets builder, so it is null before the first one. Re-applying it
        // here means a content play after an ad prepare reports content metadata, not the ad's.
        streamingAnalytics.setMetadata(builder?.build())
        streamingAnalytics.notifyPlay()
    }

    private fun trackPrepareVideo(videoEvent: VideoEvent, pageAnalyticsResponse: PageAnalyticsResponse?, latestPageAnalyticsResponse: PageAnalyticsResponse?, latestArticleAnalyticsResponse: ArticleAnalyticsResponse?, latestEmbedDetectedVideoAnalyticsResponseJson: String) {
        // Videos longer than 10 minutes use media type 112, shorter ones 111
        val mediaType =
            if (TimeUnit.MILLISECONDS.toMinutes(videoEvent.duration.toLong()) > 10)
                112
            else
                111

        val mediaTitle = AnalyticsMediaLookup.findMediaTitle(latestEmbedDetectedVideoAnalyticsResponseJson, pageAnalyticsResponse, latestPageAnalyticsResponse, latestArticleAnalyticsResponse, videoEvent.mediaId)
        val mediaDuration = AnalyticsMediaLookup.findMediaDuration(latestEmbedDetectedVideoAnalyticsResponseJson, pageAnalyticsResponse, latestPageAnalyticsResponse, latestArticleAnalyticsResponse, videoEvent.mediaId)
        val mediaId = AnalyticsMediaLookup.findMediaId(latestEmbedDetectedVideoAnalyticsResponseJson, pageAnalyticsResponse, latestPageAnalyticsResponse, latestArticleAnalyticsResponse, videoEvent.mediaId)

        // Recurring live streams use type 113 and the fixed live title, which makes the reported
        // length 0. Embedded and all other types build identical metadata from the event title.
        when (videoEvent.type) {
            VideoType.LIVE_STREAM_RECURRING -> {
                builder = getVideoMetadata(LIVE_STREAM_TITLE, videoEvent, 113, mediaTitle, mediaDuration, mediaId)
            }
            VideoType.EMBEDDED_VIDEO -> {
                builder = getVideoMetadata(videoEvent.title, videoEvent, mediaType, mediaTitle, mediaDuration, mediaId)
            }
            else -> {
                builder = getVideoMetadata(videoEvent.title, videoEvent, mediaType, mediaTitle, mediaDuration, mediaId)
            }
        }

        // The new builder is stored for trackPlayVideo and also applied now, before the session is
        // created.
        streamingAnalytics.setMetadata(builder?.build())
        streamingAnalytics.createPlaybackSession()
    }

    private fun trackStopVideo() {
        streamingAnalytics.notifyPause()
    }

    /**
     * Stop and close both become a pause, and ad play only notifies play, keeping the ad metadata
     * set at prepare.
     */
    override fun trackVideoAd(videoEvent: VideoEvent?, pageAnalyticsResponse: PageAnalyticsResponse?, latestPageAnalyticsResponse: PageAnalyticsResponse?, latestArticleAnalyticsResponse: ArticleAnalyticsResponse?, previousPage: String) {
        if (videoEvent is VideoPrepareEvent) {
            trackAdPrepareVideo(videoEvent, pageAnalyticsResponse, latestPageAnalyticsResponse, latestArticleAnalyticsResponse, previousPage)
        } else if (videoEvent is VideoPlayEvent) {
            trackAdPlayVideo()
        } else if (videoEvent is VideoStopEvent) {
            trackStopVideo()
        } else if (videoEvent is VideoCloseEvent) {
            trackStopVideo()
        } else if (videoEvent is VideoEndEvent) {
            trackEndVideo()
        }
    }

    /**
     * This method has no close branch, so close events, other types and null do nothing here.
     */
    override fun trackVideoEvent(videoEvent: VideoEvent?, pageAnalyticsResponse: PageAnalyticsResponse?, latestPageAnalyticsResponse: PageAnalyticsResponse?, latestArticleAnalyticsResponse: ArticleAnalyticsResponse?, previousPage: String) {
        if (videoEvent is VideoPrepareEvent) {
            trackPrepareVideo(videoEvent, pageAnalyticsResponse, latestPageAnalyticsResponse, latestArticleAnalyticsResponse, previousPage)
        } else if (videoEvent is VideoPlayEvent) {
            trackPlayVideo()
        } else if (videoEvent is VideoStopEvent) {
            trackStopVideo()
        } else if (videoEvent is VideoEndEvent) {
            trackEndVideo()
        }
    }
}
