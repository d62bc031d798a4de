/*
 * A list entry holding the stories for the numbered carousel row, which VideoCarouselListingVH
 * draws through displayVideoCarouselListingItem.
 */
package com.galledex.ui.main.video_details

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class VideoDetailsCarouselListingItem(
    val stories: List<Story>,
    override val backgroundColor: Int
) : VideoDetailsItem(backgroundColor) {
    /**
     * Any two carousel entries count as the same entry, whatever stories they hold.
     */
    override fun sameAs(item: VideoDetailsItem): Boolean =
        item is VideoDetailsCarouselListingItem

    override val type: Int = R.layout.item_video_details_numbered_carousels

    override fun displayIn(viewHolder: VideoDetailsVH) {
        viewHolder.displayVideoCarouselListingItem(this)
    }
}
