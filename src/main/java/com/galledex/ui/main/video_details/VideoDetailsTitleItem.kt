/*
 * Video-details item holding a title and a time string, drawn through
 * displayVideoDetailsTitleItem.
 */
package com.galledex.ui.main.video_details

import com.sg.mc.android.itoday.R

data class VideoDetailsTitleItem(
    val title: String?,
    override val backgroundColor: Int,
    val time: String?
) : VideoDetailsItem(backgroundColor) {
    override val type = R.layout.item_video_details_title

    override fun displayIn(viewHolder: VideoDetailsVH) {
        viewHolder.displayVideoDetailsTitleItem(this)
    }

    /**
     * Any two title items count as the same row, whatever their title or time.
     */
    override fun sameAs(item: VideoDetailsItem): Boolean = item is VideoDetailsTitleItem
}
