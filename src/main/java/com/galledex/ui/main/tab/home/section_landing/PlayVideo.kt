/*
 * Reports analytics when a hero video on the section landing screen starts playing. It first
 * records a live landing and stores the response in the fragment's pageLandingRes, whose omniture
 * data fills the media events below. A video play event is sent only while isVideoPrepare is true,
 * and that flag is set by onReadyToPlayVideo. isMediaPlaying decides which media event goes out: a
 * session start while it is false, and a media play event once it is true.
 */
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
 * Reads and writes the fragment's pageLandingRes and isMediaPlaying, and only reads
 * isVideoPrepare. The heroVideoItem story supplies titles and dates, and video supplies ids and
 * URLs.
 */
internal suspend fun SectionLandingFragment.playVideo(
    heroVideoItem: HeroVideoPlayerItem,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView,
) {
    // The landing is keyed by the hero story's own video, not by the video argument. When that
    // mediaId is null, the call is skipped and pageLandingRes keeps whatever an earlier call
    // stored.
    heroVideoItem.story.video?.mediaId?.toLong()?.let {
        pageLandingRes = analyticsManager.trackLiveLanding(
            path = "/livestreams",
            livestreamID = it,
            gaID = "today"
        )
    }

    // This is null when the story has no release date, and publishedDate below then becomes the
    // text "null".
    val consoId = heroVideoItem.story.releaseDate?.convertDateToLong()

    // onReadyToPlayVideo sets this flag after it sends its prepare event, so no play event is sent
    // here before that happens.
    if (isVideoPrepare) {
        // Missing ids and URLs become 0 and empty strings. The position is the player position
        // divided by 1000 with integer division, so 65400 becomes 65.
        analyticsManager.trackVideoEvent(
            VideoPlayEvent(
                mediaId = video?.mediaId?.toLong() ?: 0,
                title = heroVideoItem.story.title ?: "",
                videoUrl = video?.absoluteUrl ?: "",
                publishedDate = consoId.toString(),
                duration = heroVideoItem.story.durationInSeconds ?: 0,
                type = VideoType.LIVE_STREAM_RECURRING,
                userData = null,
                analyticsToolsData = AnalyticsToolsData(null, null),
                embededCode = video?.accountId,
                currentPosition = videoView.currentPosition / 1000,
                masterReferenceId = video?.masRefKey,
            )
        )
    }
    // While this is false, the else branch sends a session start and then sets it. Later calls
    // therefore send a MediaPlayEvent for as long as the flag stays true.
    if (isMediaPlaying) {
        // When pageLandingRes is null, the omniture fields are null, or empty through orEmpty.
        // houseId prefers the omniture mediaReferenceId and falls back to video.houseId. Key point
        // titles drop nulls and are joined with commas, so A, null, B gives "A,B".
        analyticsManager.trackMediaEvent(
            MediaPlayEvent(
                articleId = heroVideoItem.story.id,
                articleTitle = heroVideoItem.story.title,
                articlePublishDate = heroVideoItem.story.releaseDate,
                ciaKeyWords = heroVideoItem.story.keyPoints.mapNotNull { it.title }
                    .joinToString(","),
                mediaId = video?.mediaId,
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
                masRefId = pageLandingRes?.omniture?.massRefId.orEmpty(),
                mediaInfo = pageLandingRes?.omniture?.mediaInfo.orEmpty(),
                playerName = pageLandingRes?.omniture?.mediaPlayer.orEmpty(),
                contentType = pageLandingRes?.omniture?.contentType.orEmpty()
            )
        )
    } else {
        // This carries exactly the same fields as the media play event above, and only the event
        // type differs.
        analyticsManager.trackMediaEvent(
            SessionStartEvent(
                articleId = heroVideoItem.story.id,
                articleTitle = heroVideoItem.story.title,
                articlePublishDate = heroVideoItem.story.releaseDate,
                ciaKeyWords = heroVideoItem.story.keyPoints.mapNotNull { it.title }
                    .joinToString(","),
                mediaId = video?.mediaId,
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
                masRefId = pageLandingRes?.omniture?.massRefId.orEmpty(),
                mediaInfo = pageLandingRes?.omniture?.mediaInfo.orEmpty(),
                playerName = pageLandingRes?.omniture?.mediaPlayer.orEmpty(),
                contentType = pageLandingRes?.omniture?.contentType.orEmpty()
            )
        )
        // Setting the flag after the session start is sent makes the next call take the media play
        // branch.
        isMediaPlaying = true
    }
}
