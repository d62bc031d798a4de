package com.galledex.ui.main.tab.home.section_landing

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoPlayEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Story
import com.galledex.content.model.analytics.MediaPlayEvent
import com.galledex.content.model.analytics.SessionStartEvent
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.video_details.convertDateToLong

/**
 * Sends play analytics for the hero live-stream video. The first call with isMediaPlaying false
 * sends a SessionStartEvent and sets the flag, so later calls send MediaPlayEvent instead.
 */
internal suspend fun SectionLandingFragment.playVideo(
    heroVideoItem: HeroVideoPlayerItem,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView,
) {
    // pageLandingRes is refreshed only when a mediaId exists. Otherwise the earlier result stays
    // and feeds the omniture fields below.
    heroVideoItem.story.video?.mediaId?.toLong()?.let {
        pageLandingRes = analyticsManager.trackLiveLanding(
            pageName = "/livestreams",
            mediaId = it,
            dataAdv = "today"
        )
    }

    // Null without a release date; consoId.toString() below then sends the text "null".
    val consoId = heroVideoItem.story.releaseDate?.convertDateToLong()

    // Set by onReadyToPlayVideo, so the play event follows a prepare event. currentPosition is in
    // milliseconds; integer division gives whole seconds (90500 -> 90).
    if (isVideoPrepare) {
        analyticsManager.trackVideoEvent(
            VideoPlayEvent(
                id = video?.mediaId?.toLong() ?: 0,
                title = heroVideoItem.story.title ?: "",
                url = video?.absoluteUrl ?: "",
                consoId = consoId.toString(),
                duration = heroVideoItem.story.durationInSeconds ?: 0,
                videoType = VideoType.LIVE_STREAM_RECURRING,
                null,
                analyticsToolsData = AnalyticsToolsData(null, null),
                accountId = video?.accountId,
                playheadPosition = videoView.currentPosition / 1000,
                masMediaRefId = video?.masRefKey,
            )
        )
    }
    // isMediaPlaying is set only in the else branch below, so a session start is sent once before
    // any play event.
    if (isMediaPlaying) {
        analyticsManager.trackMediaEvent(
            MediaPlayEvent(
                id = heroVideoItem.story.id,
                title = heroVideoItem.story.title,
                pubDate = heroVideoItem.story.releaseDate,
                channel = heroVideoItem.story.keyPoints.mapNotNull { it.title }
                    .joinToString(transform = PlayVideoSeparator),
                videoUrl = video?.mediaId,
                pageName = pageLandingRes?.omniture?.mediaTitle,
                pageConceptName = pageLandingRes?.omniture?.mediaPublishDate,
                seriesName = pageLandingRes?.omniture?.mediaSeriesName,
                pageAssets = pageLandingRes?.omniture?.mediaTitle,
                contentType = "Video",
                productCode = pageLandingRes?.omniture?.mediaReferenceId,
                mediaUrl = pageLandingRes?.omniture?.mediaUrl,
                mediaLength = videoView.currentPosition / 1000,
                mediaDuration = pageLandingRes?.omniture?.mediaDuration,
                mediaCategory = pageLandingRes?.omniture?.mediaCategory,
                referrerType = "CP",
                referrerCode = pageLandingRes?.omniture?.mediaReferenceId
                    ?: video?.houseId,
                massId = pageLandingRes?.omniture?.massRefId.orEmpty(),
                mediaInformation = pageLandingRes?.omniture?.mediaInfo.orEmpty(),
                mediaPlayer = pageLandingRes?.omniture?.mediaPlayer.orEmpty(),
                mediaResolution = pageLandingRes?.omniture?.contentType.orEmpty()
            )
        )
    } else {
        // referrerCode falls back to video.houseId when omniture has no mediaReferenceId.
        analyticsManager.trackMediaEvent(
            SessionStartEvent(
                id = heroVideoItem.story.id,
                title = heroVideoItem.story.title,
                pubDate = heroVideoItem.story.releaseDate,
                channel = heroVideoItem.story.keyPoints.mapNotNull { it.title }
                    .joinToString(transform = SessionStartSeparator),
                videoUrl = video?.mediaId,
                pageName = pageLandingRes?.omniture?.mediaTitle,
                pageConceptName = pageLandingRes?.omniture?.mediaPublishDate,
                seriesName = pageLandingRes?.omniture?.mediaSeriesName,
                pageAssets = pageLandingRes?.omniture?.mediaTitle,
                contentType = "Video",
                productCode = pageLandingRes?.omniture?.mediaReferenceId,
                mediaUrl = pageLandingRes?.omniture?.mediaUrl,
                mediaLength = videoView.currentPosition / 1000,
                mediaDuration = pageLandingRes?.omniture?.mediaDuration,
                mediaCategory = pageLandingRes?.omniture?.mediaCategory,
                referrerType = "CP",
                referrerCode = pageLandingRes?.omniture?.mediaReferenceId
                    ?: video?.houseId,
                massId = pageLandingRes?.omniture?.massRefId.orEmpty(),
                mediaInformation = pageLandingRes?.omniture?.mediaInfo.orEmpty(),
                mediaPlayer = pageLandingRes?.omniture?.mediaPlayer.orEmpty(),
                mediaResolution = pageLandingRes?.omniture?.contentType.orEmpty()
            )
        )
        // Set after the event is handed to trackMediaEvent, so a repeat call sends MediaPlayEvent.
        isMediaPlaying = true
    }
}
