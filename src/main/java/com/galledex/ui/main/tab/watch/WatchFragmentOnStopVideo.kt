package com.galledex.ui.main.tab.watch

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.content.model.Story
import com.galledex.content.model.analytics.SessionEndEvent
import com.galledex.ui.main.tab.HeroVideoPlayerItem

/**
 * Sends the session end event for the hero video. It uses the same fields as the progress event,
 * and the elapsed time is taken at the moment of stopping.
 */
fun onStopVideo(
    watchFragment: WatchFragment,
    data: HeroVideoPlayerItem,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView
) {
    // If both the omniture reference id and houseId are missing, masCode stays null. The other
    // omniture strings become "".
    watchFragment.analyticsManager.trackMediaEvent(
        SessionEndEvent(
            articleID = data.story.id,
            articleTitle = data.story.title,
            articleTimeStamp = data.story.releaseDate,
            articleTaxonomy = data.story.keyPoints.mapNotNull { it.title }
                .joinToString(separator = ","),
            mediaId = video?.mediaId,
            mediaName = watchFragment.pageLandingRes?.omniture?.mediaTitle,
            mediaTime = watchFragment.pageLandingRes?.omniture?.mediaPublishDate,
            seriesName = watchFragment.pageLandingRes?.omniture?.mediaSeriesName,
            videoTitle = watchFragment.pageLandingRes?.omniture?.mediaTitle,
            type = "Video",
            referenceId = watchFragment.pageLandingRes?.omniture?.mediaReferenceId,
            url = watchFragment.pageLandingRes?.omniture?.mediaUrl,
            elapsedInSeconds = (videoView.currentPosition / 1000),
            duration = watchFragment.pageLandingRes?.omniture?.mediaDuration,
            category = watchFragment.pageLandingRes?.omniture?.mediaCategory,
            streamType = "CP",
            masCode = watchFragment.pageLandingRes?.omniture?.mediaReferenceId
                ?: video?.houseId,
            masRefID = watchFragment.pageLandingRes?.omniture?.massRefId ?: "",
            sport = watchFragment.pageLandingRes?.omniture?.mediaInfo ?: "",
            customPlayer = watchFragment.pageLandingRes?.omniture?.mediaPlayer ?: "",
            videoCategory = watchFragment.pageLandingRes?.omniture?.contentType ?: ""
        )
    )
    // Cleared only after the session end event has been sent.
    watchFragment.isMediaPlaying = false
}
