/*
 * Sends analytics for the watch tab's hero video: a live-landing request, an optional video-play
 * event, then one media event. The landing request runs first because its response, kept in
 * pageLandingRes, supplies most media event fields through its omniture data. isVideoPrepare
 * decides whether the video-play event is sent at all. isMediaPlaying chooses between a
 * MediaPlayEvent and a SessionStartEvent. The session-start branch sets that flag, so later calls
 * send play events instead.
 */
package com.galledex.ui.main.tab.watch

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
 * The story inside heroVideoItem supplies the title, release date, duration and key points, while
 * the separate video argument supplies ids, URL, account and reference keys. The two need not be
 * the same object.
 */
suspend fun WatchFragment.playVideoAnalytics(
    heroVideoItem: HeroVideoPlayerItem,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView,
) {
    // The landing is tracked only when the story's video has a mediaId. Otherwise pageLandingRes
    // keeps whatever earlier value it held, and the media events below still read that value.
    heroVideoItem.story.video?.mediaId?.toLong()?.let {
        pageLandingRes = analyticsManager.trackLiveLanding("/livestreams", it, "today")
    }
    // Stays null when the story has no release date; the play event then receives the text "null"
    // from toString.
    val releaseDate = heroVideoItem.story.releaseDate?.let {
        convertDateToLong(it)
    }

    // Missing ids, titles and durations fall back to 0 or empty text, so the event is always built
    // once the player is flagged as prepared.
    if (isVideoPrepare) {
        // The position is divided by 1000 with integer division, which drops the fraction; for
        // example, 65400 becomes 65.
        analyticsManager.trackVideoEvent(
            VideoPlayEvent(
                video?.mediaId?.toLong() ?: 0L,
                heroVideoItem.story.title ?: "",
                video?.absoluteUrl ?: "",
                releaseDate.toString(),
                heroVideoItem.story.durationInSeconds ?: 0,
                VideoType.LIVE_STREAM_RECURRING,
                null,
                analyticsToolsData = AnalyticsToolsData(lotameId = null, threeSixtyUidId = null),
                embededCode = video?.accountId,
                currentPosition = videoView.currentPosition / 1000,
                masterReferenceId = video?.masRefKey
            )
        )
    }
    //for Media
    if (isMediaPlaying) {
        // houseId prefers the landing response's mediaReferenceId and falls back to the video's
        // houseId. masRefId, mediaInfo, playerName and contentType fall back to empty text, while
        // the other omniture-based fields stay null when there is no landing response.
        analyticsManager.trackMediaEvent(
            MediaPlayEvent(
                heroVideoItem.story.id,
                heroVideoItem.story.title,
                heroVideoItem.story.releaseDate,
                // the key point titles, joined with commas
                heroVideoItem.story.keyPoints.mapNotNull { it.title }
                    .joinToString(","),
                video?.mediaId,
                mediaName = pageLandingRes?.omniture?.mediaTitle,
                mediaPublishDate = pageLandingRes?.omniture?.mediaPublishDate,
                mediaSeriesName = pageLandingRes?.omniture?.mediaSeriesName,
                mediaTitle = pageLandingRes?.omniture?.mediaTitle,
                mediaType = "Video",
                mediaReferenceId = pageLandingRes?.omniture?.mediaReferenceId,
                mediaUrl = pageLandingRes?.omniture?.mediaUrl,
                currentPosition = videoView.currentPosition / 1000,
                mediaDuration = pageLandingRes?.omniture?.mediaDuration,
                mediaCategory = pageLandingRes?.omniture?.mediaCategory,
                typeOfContent = "CP",
                houseId = pageLandingRes?.omniture?.mediaReferenceId
                    ?: video?.houseId,
                masRefId = pageLandingRes?.omniture?.massRefId
                    ?: "",
                mediaInfo = pageLandingRes?.omniture?.mediaInfo
                    ?: "",
                playerName = pageLandingRes?.omniture?.mediaPlayer
                    ?: "",
                contentType = pageLandingRes?.omniture?.contentType ?: "",
            )
        )
    } else {
        //for Media
        analyticsManager.trackMediaEvent(
            SessionStartEvent(
                heroVideoItem.story.id,
                heroVideoItem.story.title,
                heroVideoItem.story.releaseDate,
                // the key point titles, joined with commas
                heroVideoItem.story.keyPoints.mapNotNull { it.title }
                    .joinToString(","),
                video?.mediaId,
                mediaName = pageLandingRes?.omniture?.mediaTitle,
                mediaPublishDate = pageLandingRes?.omniture?.mediaPublishDate,
                mediaSeriesName = pageLandingRes?.omniture?.mediaSeriesName,
                mediaTitle = pageLandingRes?.omniture?.mediaTitle,
                mediaType = "Video",
                mediaReferenceId = pageLandingRes?.omniture?.mediaReferenceId,
                mediaUrl = pageLandingRes?.omniture?.mediaUrl,
                currentPosition = videoView.currentPosition / 1000,
                mediaDuration = pageLandingRes?.omniture?.mediaDuration,
                mediaCategory = pageLandingRes?.omniture?.mediaCategory,
                typeOfContent = "CP",
                houseId = pageLandingRes?.omniture?.mediaReferenceId
                    ?: video?.houseId,
                masRefId = pageLandingRes?.omniture?.massRefId
                    ?: "",
                mediaInfo = pageLandingRes?.omniture?.mediaInfo
                    ?: "",
                playerName = pageLandingRes?.omniture?.mediaPlayer
                    ?: "",
                contentType = pageLandingRes?.omniture?.contentType ?: "",
            )
        )
        // Set only after a session start has been sent, so the next call sends a MediaPlayEvent.
        // Nothing in this function resets the flag to false.
        isMediaPlaying = true
    }
}
