/*
 * Row model for a story's video player, bound through LandingVH.displayProgramLandingVideoPlayer
 * with the item_video_player layout. It has the same fields and identity rule as the video detail
 * item.
 */
package com.galledex.ui.main.tab

import com.brightcove.player.model.Video
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class ProgramLandingVideoPlayerItem(
    val story: Story,
    var currentTime: Int = 0,
    var isVideoAutoPlay: Boolean = false,
    var brightcoveVideo: Video? = null,
    var defaultStopAutoPlay: Boolean,
    override val backgroundColor: Int
) : LandingItem(backgroundColor, showDivider = true) {

    override val type = R.layout.item_video_player

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayProgramLandingVideoPlayer(this)
    }

    /**
     * An item matches only another player item, not a detail item, with equal story id, accountId,
     * videoId and player. Null videos on both sides count as equal.
     */
    override fun sameAs(item: LandingItem): Boolean = item is ProgramLandingVideoPlayerItem &&
        story.id == item.story.id &&
        story.video?.accountId == item.story.video?.accountId &&
        story.video?.videoId == item.story.video?.videoId &&
        story.video?.player == item.story.video?.player
}
