package com.galledex.ui.main.tab.home

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoPlayEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Story
import com.galledex.content.model.analytics.MediaPlayEvent
import com.galledex.content.model.analytics.SessionStartEvent
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.video_details.convertDateToLong

suspend fun HomeTopStoriesFragment.onPlayVideoTracking(
    heroVideoItem: HeroVideoPlayerItem,
    storyVideo: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView,
) {
    // Runs first so the SessionStartEvent and MediaPlayEvent below read this landing result. If
    // mediaId is null, pageLandingRes keeps its previous value. A non-numeric mediaId makes
    // toLong() throw NumberFormatException.
    heroVideoItem.story.video?.mediaId?.let {
        pageLandingRes = analyticsManager.trackLiveLanding(
            "/livestreams",
            it.toLong(),
            "today"
        )
    }
    // When releaseDate is null, date is null and date.toString() sends the text "null" as
    // releaseDate.
    val date = heroVideoItem.story.releaseDate?.let { convertDateToLong(it) }

    // A play event is sent only after onReadyToPlayVideoTracking has set isVideoPrepare.
    if (isVideoPrepare) {
        analyticsManager.trackVideoEvent(
            event = VideoPlayEvent(
                id = storyVideo?.let {
                    // Falls back to 0 when storyVideo or its mediaId is null. A non-numeric
                    // mediaId throws instead.
                    storyVideo.mediaId?.toLong()
                } ?: 0,
                title = heroVideoItem.story.title.orEmpty(),
                friendlyName = storyVideo?.absoluteUrl.orEmpty(),
                releaseDate = date.toString(),
                totalDuration = heroVideoItem.story.durationInSeconds ?: 0,
                format = VideoType.LIVE_STREAM_RECURRING,
                null,
                customDimensions = AnalyticsToolsData(null, null),
                omnitureAccountId = storyVideo?.accountId,
                mediaProgressDuration = videoView.currentPosition.div(1000).toInt(),
                videoId = storyVideo?.masRefKey
            )
        )
    }
    // Only the first play sends SessionStartEvent. Later plays send MediaPlayEvent with the same
    // fields. mediaProgressDuration is whole seconds with the remainder dropped, so a position of
    // 65432 ms gives 65.
    if (!isMediaPlaying) {
        analyticsManager.trackMediaEvent(
            event = SessionStartEvent(
                id = heroVideoItem.story.id,
                title = heroVideoItem.story.title,
                releaseDate = heroVideoItem.story.releaseDate,
                tags = heroVideoItem.story.keyPoints.mapNotNull { it.title }
                    .joinToString { "," },
                videoId = storyVideo?.mediaId,
                mediaTitle = pageLandingRes?.omniture?.mediaTitle,
                mediaPublishDate = pageLandingRes?.omniture?.mediaPublishDate,
                mediaSeriesName = pageLandingRes?.omniture?.mediaSeriesName,
                playListTitle = pageLandingRes?.omniture?.mediaTitle,
                mediaTrackerId = "Video",
                mediaReferenceId = pageLandingRes?.omniture?.mediaReferenceId,
                mediaUrl = pageLandingRes?.omniture?.mediaUrl,
                mediaProgressDuration = videoView.currentPosition.div(1000).toInt(),
                mediaDuration = pageLandingRes?.omniture?.mediaDuration,
                mediaCategory = pageLandingRes?.omniture?.mediaCategory,
                mediaPlayerName = "CP",
                mediaOpenedUrl = pageLandingRes?.omniture?.mediaReferenceId
                    ?: storyVideo?.houseId,
                mediaTrackerVersion = pageLandingRes?.omniture?.massRefId ?: "",
                mediaAddons = pageLandingRes?.omniture?.mediaInfo ?: "",
                mediaTrackingServerUrl = pageLandingRes?.omniture?.mediaPlayer ?: "",
                mediaAutoTracker = pageLandingRes?.omniture?.contentType ?: ""
            ),
        )
        // This is set only after trackMediaEvent returns. If that call throws, the flag stays
        // false and the next play sends a session start again.
        isMediaPlaying = true
    } else {
        analyticsManager.trackMediaEvent(
            event = MediaPlayEvent(
                id = heroVideoItem.story.id,
                title = heroVideoItem.story.title,
                releaseDate = heroVideoItem.story.releaseDate,
                tags = heroVideoItem.story.keyPoints.mapNotNull { it.title }
                    .joinToString { "," },
                videoId = storyVideo?.mediaId,
                mediaTitle = pageLandingRes?.omniture?.mediaTitle,
                mediaPublishDate = pageLandingRes?.omniture?.mediaPublishDate,
                mediaSeriesName = pageLandingRes?.omniture?.mediaSeriesName,
                playListTitle = pageLandingRes?.omniture?.mediaTitle,
                mediaTrackerId = "Video",
                mediaReferenceId = pageLandingRes?.omniture?.mediaReferenceId,
                mediaUrl = pageLandingRes?.omniture?.mediaUrl,
                mediaProgressDuration = videoView.currentPosition.div(1000).toInt(),
                mediaDuration = pageLandingRes?.omniture?.mediaDuration,
                mediaCategory = pageLandingRes?.omniture?.mediaCategory,
                mediaPlayerName = "CP",
                mediaOpenedUrl = pageLandingRes?.omniture?.mediaReferenceId
                    ?: storyVideo?.houseId,
                mediaTrackerVersion = pageLandingRes?.omniture?.massRefId ?: "",
                mediaAddons = pageLandingRes?.omniture?.mediaInfo ?: "",
                mediaTrackingServerUrl = pageLandingRes?.omniture?.mediaPlayer ?: "",
                mediaAutoTracker = pageLandingRes?.omniture?.contentType ?: ""
            ),
        )
    }
}
