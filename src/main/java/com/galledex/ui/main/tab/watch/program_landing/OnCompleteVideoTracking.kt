/*
 * Reports a MediaCloseEvent for the hero video through the fragment's analyticsManager. Article
 * fields come from heroVideoItem's story, and the media id and fallback house id come from the
 * optional video. The playhead comes from videoView, and the other media metadata from
 * pageLandingRes's omniture block, which may be null.
 */
package com.galledex.ui.main.tab.watch.program_landing

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.content.model.Story
import com.galledex.content.model.analytics.MediaCloseEvent
import com.galledex.ui.main.tab.HeroVideoPlayerItem

/**
 * As an extension on the fragment it reads analyticsManager and pageLandingRes directly; a null
 * video leaves mediaId null and makes houseId depend only on omniture.
 */
internal fun WatchProgramLandingFragment.onCompleteVideoTracking(
    heroVideoItem: HeroVideoPlayerItem,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView,
) {
    // Key point titles are joined with nulls dropped, so A, null, B give "A,B" and no key points
    // give an empty string; the millisecond position becomes whole seconds, 83450 giving 83;
    // mediaName and mediaTitle both take omniture's mediaTitle.
    analyticsManager.trackMediaEvent(
        MediaCloseEvent(
            articleId = heroVideoItem.story.id,
            articleTitle = heroVideoItem.story.title,
            articlePublishDate = heroVideoItem.story.releaseDate,
            ciaKeyWords =
                heroVideoItem.story.keyPoints.mapNotNull { it.title }.joinToString(","),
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
            // When the value is coming from content API, we are going to use either one field to replace other
            // When the value is coming from the media object, we are going to use the house id value
            houseId = pageLandingRes?.omniture?.mediaReferenceId ?: video?.houseId,
            masRefId = pageLandingRes?.omniture?.massRefId ?: "NA",
            mediaInfo = pageLandingRes?.omniture?.mediaInfo ?: "NA",
            playerName = pageLandingRes?.omniture?.mediaPlayer ?: "NA",
            contentType = pageLandingRes?.omniture?.contentType ?: "NA",
        ),
    )
}
