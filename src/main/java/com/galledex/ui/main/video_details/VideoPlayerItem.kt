/*
 * Describes the video player row, carrying the article, playback state and Brightcove video.
 * displayIn hands the item and its analytics manager to the view holder's player display method.
 */
package com.galledex.ui.main.video_details

import com.brightcove.player.model.Video
import com.sg.mc.android.itoday.R
import com.galledex.analytics.AnalyticsManager
import com.galledex.content.model.Article

data class VideoPlayerItem(
    val analyticsManager: AnalyticsManager,
    val article: Article,
    var currentTime: Int = 0,
    var isVideoAutoPlay: Boolean,
    var brightcoveVideo: Video?,
    var defaultStopAutoPlay: Boolean,
    override val backgroundColor: Int,
    var brandType: Int
) : VideoDetailsItem(backgroundColor, true) {
    override val type: Int = R.layout.item_video_player

    override fun displayIn(viewHolder: VideoDetailsVH) {
        viewHolder.displayVideoPlayerItem(this, analyticsManager)
    }

    /**
     * Any two player items count as the same entry, whatever their article.
     */
    override fun sameAs(item: VideoDetailsItem): Boolean {
        return item is VideoPlayerItem
    }
}
