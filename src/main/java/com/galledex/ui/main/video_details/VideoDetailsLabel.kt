/*
 * Implements a title row with the label layout type; any two labels count as the same row, so only
 * content comparison tells titles apart.
 */
package com.galledex.ui.main.video_details

import com.sg.mc.android.itoday.R

data class VideoDetailsLabel(val title: String?, override val backgroundColor: Int) : VideoDetailsItem(backgroundColor) {
    override val type = R.layout.item_video_details_label
    override fun displayIn(viewHolder: VideoDetailsVH) {
        viewHolder.displayVideoDetailsLabel(this)
    }

    override fun sameAs(item: VideoDetailsItem): Boolean {
        return item is VideoDetailsLabel
    }
}
