/*
 * An advertisement entry in the video details list, carrying its label and divider flags and
 * passing them straight to the view holder's displayAds.
 */
package com.galledex.ui.main.video_details

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Advertisement

data class VideoAdItem(
    val ads: Advertisement,
    val label: String,
    val labelDisplay: Boolean,
    override val backgroundColor: Int,
    var showTopDivider: Boolean = true,
    var showBottomDivider: Boolean = true
) : VideoDetailsItem(backgroundColor) {
    override val type: Int
        get() = R.layout.item_ads

    override fun displayIn(viewHolder: VideoDetailsVH) {
        viewHolder.displayAds(ads, label, labelDisplay, showTopDivider, showBottomDivider)
    }

    /**
     * Identity rests only on the Advertisement, so a change of label or dividers still counts as
     * the same entry.
     */
    override fun sameAs(item: VideoDetailsItem): Boolean =
        item is VideoAdItem && ads == item.ads
}
