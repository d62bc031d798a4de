/*
 * Sends analytics for a hero video on the home tab when it starts playing, using state held on
 * HomeTopStoriesFragment. It first refreshes pageLandingRes with a live-landing lookup. It then
 * sends a video play event, but only once the prepare step has set isVideoPrepare. Last, it sends
 * a media session-start event on the first play and a media play event on each later play,
 * switching between them with isMediaPlaying. The media events take most of their metadata from
 * the omniture block of pageLandingRes.
 */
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
    // The lookup uses the hero item's own story video, not the storyVideo parameter. When that
    // mediaId is null, no call is made and pageLandingRes keeps whatever value it held before, so
    // the media events below may carry metadata from an earlier landing or nulls.
    heroVideoItem.story.video?.mediaId?.let {
        pageLandingRes = analyticsManager.trackLiveLanding(
            "/livestreams",
            it.toLong(),
            "today"
        )
    }
    // Stays null when the story has no release date, because convertDateToLong is then never
    // called.
    val date = heroVideoItem.story.releaseDate?.let { convertDateToLong(it) }

    // isVideoPrepare is set by onReadyToPlayVideoTracking, so no play event is sent unless that
    // function has run first on this fragment.
    if (isVideoPrepare) {
        analyticsManager.trackVideoEvent(
            event = VideoPlayEvent(
                mediaId = storyVideo?.let {
                    // currentPosition is in milliseconds and div does integer division, so 65432
                    // becomes 65 seconds.
                    storyVideo.mediaId?.toLong()
                } ?: 0,
                title = heroVideoItem.story.title.orEmpty(),
                videoUrl = storyVideo?.absoluteUrl.orEmpty(),
                publishedDate = date.toString(),
                duration = heroVideoItem.story.durationInSeconds ?: 0,
                type = VideoType.LIVE_STREAM_RECURRING,
                userData = null,
                analyticsToolsData = AnalyticsToolsData(null, null),
                embededCode = storyVideo?.accountId,
                currentPosition = videoView.currentPosition.div(1000),
                masterReferenceId = storyVideo?.masRefKey
            )
        )
    }
    // isMediaPlaying decides which media event is sent: the first call after it is false sends a
    // session start, and calls after that send play events.
    if (!isMediaPlaying) {
        // Key point titles that are null are dropped before joining, so titles "A", null, "B" give
        // "A,B". houseId prefers the omniture media reference id and uses the story video's
        // houseId only when that id is missing.
        analyticsManager.trackMediaEvent(
            mediaEvent = SessionStartEvent(
                articleId = heroVideoItem.story.id,
                articleTitle = heroVideoItem.story.title,
                articlePublishDate = heroVideoItem.story.releaseDate,
                ciaKeyWords = heroVideoItem.story.keyPoints.mapNotNull { it.title }
                    .joinToString(","),
                mediaId = storyVideo?.mediaId,
                mediaName = pageLandingRes?.omniture?.mediaTitle,
                mediaPublishDate = pageLandingRes?.omniture?.mediaPublishDate,
                mediaSeriesName = pageLandingRes?.omniture?.mediaSeriesName,
                mediaTitle = pageLandingRes?.omniture?.mediaTitle,
                mediaType = "Video",
                mediaReferenceId = pageLandingRes?.omniture?.mediaReferenceId,
                mediaUrl = pageLandingRes?.omniture?.mediaUrl,
                currentPosition = videoView.currentPosition.div(1000),
                mediaDuration = pageLandingRes?.omniture?.mediaDuration,
                mediaCategory = pageLandingRes?.omniture?.mediaCategory,
                typeOfContent = "CP",
                houseId = pageLandingRes?.omniture?.mediaReferenceId
                    ?: storyVideo?.houseId,
                masRefId = pageLandingRes?.omniture?.massRefId ?: "",
                mediaInfo = pageLandingRes?.omniture?.mediaInfo ?: "",
                playerName = pageLandingRes?.omniture?.mediaPlayer ?: "",
                contentType = pageLandingRes?.omniture?.contentType ?: ""
            ),
        )
        // Set after the session-start event, so the next call goes to the play-event branch.
        isMediaPlaying = true
    } else {
        // Carries the same fields as the session-start event, including the fallbacks for houseId
        // and the empty-string defaults.
        analyticsManager.trackMediaEvent(
            mediaEvent = MediaPlayEvent(
                articleId = heroVideoItem.story.id,
                articleTitle = heroVideoItem.story.title,
                articlePublishDate = heroVideoItem.story.releaseDate,
                ciaKeyWords = heroVideoItem.story.keyPoints.mapNotNull { it.title }
                    .joinToString(","),
                mediaId = storyVideo?.mediaId,
                mediaName = pageLandingRes?.omniture?.mediaTitle,
                mediaPublishDate = pageLandingRes?.omniture?.mediaPublishDate,
                mediaSeriesName = pageLandingRes?.omniture?.mediaSeriesName,
                mediaTitle = pageLandingRes?.omniture?.mediaTitle,
                mediaType = "Video",
                mediaReferenceId = pageLandingRes?.omniture?.mediaReferenceId,
                mediaUrl = pageLandingRes?.omniture?.mediaUrl,
                currentPosition = videoView.currentPosition.div(1000),
                mediaDuration = pageLandingRes?.omniture?.mediaDuration,
                mediaCategory = pageLandingRes?.omniture?.mediaCategory,
                typeOfContent = "CP",
                houseId = pageLandingRes?.omniture?.mediaReferenceId
                    ?: storyVideo?.houseId,
                masRefId = pageLandingRes?.omniture?.massRefId ?: "",
                mediaInfo = pageLandingRes?.omniture?.mediaInfo ?: "",
                playerName = pageLandingRes?.omniture?.mediaPlayer ?: "",
                contentType = pageLandingRes?.omniture?.contentType ?: ""
            ),
        )
    }
}
