package com.galledex.ui.main.tab.watch

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.content.model.Story
import com.galledex.content.model.analytics.MediaProgressEvent
import com.galledex.ui.main.tab.HeroVideoPlayerItem

/**
 * Reports the current playback position of the hero video to analytics as a progress event.
 */
fun onProgressVideo(
    watchFragment: WatchFragment,
    data: HeroVideoPlayerItem,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView
) {
    // Omniture fields are all null until pageLandingRes has loaded. The string fields further down
    // fall back to "" and masCode falls back to houseId.
    watchFragment.analyticsManager.trackMediaEvent(
        MediaProgressEvent(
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
}
