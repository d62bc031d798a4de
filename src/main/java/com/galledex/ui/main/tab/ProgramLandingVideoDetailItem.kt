/*
 * Row model for a story's video details, bound through LandingVH.displayProgramLandingVideo with
 * the item_video_details_player layout. Its mutable fields carry playback position, autoplay flags
 * and an optional Brightcove Video.
 */
package com.galledex.ui.main.tab

import com.brightcove.player.model.Video
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class ProgramLandingVideoDetailItem(
    val story: Story,
    var currentTime: Int = 0,
    var isVideoAutoPlay: Boolean = false,
    var brightcoveVideo: Video? = null,
    var defaultStopAutoPlay: Boolean,
    override val backgroundColor: Int
) : LandingItem(backgroundColor, showDivider = true) {

    override val type = R.layout.item_video_details_player

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayProgramLandingVideo(this)
    }

    /**
     * Story id and the video's accountId, videoId and player must all match. When both stories
     * have no video, the three video checks compare null with null and pass.
     */
    override fun sameAs(item: LandingItem): Boolean = item is ProgramLandingVideoDetailItem &&
        story.id == item.story.id &&
        story.video?.accountId == item.story.video?.accountId &&
        story.video?.videoId == item.story.video?.videoId &&
        story.video?.player == item.story.video?.player
}
