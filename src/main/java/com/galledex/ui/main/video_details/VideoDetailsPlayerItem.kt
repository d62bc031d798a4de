/*
 * Implements the player row, which carries playback state such as current time, autoplay flags and
 * the video, and unlike the label it passes true for showDivider.
 */
package com.galledex.ui.main.video_details

import com.brightcove.player.model.Video
import com.sg.mc.android.itoday.R
import com.galledex.analytics.AnalyticsManager
import com.galledex.content.model.Article

data class VideoDetailsPlayerItem(
    val analyticsManager: AnalyticsManager,
    val article: Article,
    var currentTime: Int = 0,
    var isVideoAutoPlay: Boolean,
    var brightcoveVideo: Video?,
    var defaultStopAutoPlay: Boolean,
    override val backgroundColor: Int,
    var brandType: Int
) : VideoDetailsItem(backgroundColor, true) {
    override val type = R.layout.item_video_details_player

    /**
     * The analytics manager is passed along with the item so the view holder receives both.
     */
    override fun displayIn(viewHolder: VideoDetailsVH) {
        viewHolder.displayVideoDetailsPlayerItem(this, analyticsManager)
    }

    /**
     * Every player item matches every other here, whatever its article, so only sameContent
     * separates them.
     */
    override fun sameAs(item: VideoDetailsItem): Boolean {
        return item is VideoDetailsPlayerItem
    }
}
