/*
 * List item for a watch-more button. It uses WatchMoreButtonVH's layout id as its view type and
 * binds through displayMoreButton.
 */
package com.galledex.ui.main.video_details

import com.galledex.content.model.Cta
import com.galledex.content.model.VideoComponent

data class WatchMoreButton(
    val component: VideoComponent,
    val cta: Cta,
    val label: String,
    override val backgroundColor: Int
) : VideoDetailsItem(backgroundColor) {

    override val type: Int = WatchMoreButtonVH.LAYOUT_ID

    override fun displayIn(viewHolder: VideoDetailsVH) {
        viewHolder.displayMoreButton(this)
    }

    /**
     * Any two WatchMoreButton items count as the same item, whatever their fields.
     */
    override fun sameAs(item: VideoDetailsItem): Boolean {
        return item is WatchMoreButton
    }
}
